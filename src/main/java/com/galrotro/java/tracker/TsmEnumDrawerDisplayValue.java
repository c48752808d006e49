/*
 * Maps drawer entries to display-style strings with capitals and spaces, so "My Tickets" resolves
 * to MY_TICKETS but "my tickets" or "my_tickets" returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumDrawerDisplayValue {
	BROWSE("Browse"),
	MY_TICKETS("My Tickets"),
	SEARCH("Search"),
	SETTINGS("Settings"),
	SHARE_WITH_FRIENDS("Share with Friends"),
	TRACKING("Tracking");

	public final String serializedName;

	TsmEnumDrawerDisplayValue(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumDrawerDisplayValue val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * The comparison is exact, including case and whitespace.
	 */
	public static TsmEnumDrawerDisplayValue fromSerializedName(String serializedName) {
		for (TsmEnumDrawerDisplayValue val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
