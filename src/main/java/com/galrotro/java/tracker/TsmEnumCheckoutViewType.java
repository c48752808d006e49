/*
 * Maps the two checkout view types to snake_case wire strings.
 * fromSerializedName("standard_event_page") returns STANDARD_EVENT_PAGE, and unknown or null input
 * returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutViewType {
	NFL_PRIMARY_PAGE("nfl_primary_page"),
	STANDARD_EVENT_PAGE("standard_event_page");

	public final String serializedName;

	TsmEnumCheckoutViewType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	/**
	 * Null-safe counterpart to toString, which would throw if called on a null reference.
	 */
	public static String toSerializedName(TsmEnumCheckoutViewType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumCheckoutViewType fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutViewType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
