/*
 * Maps five UI origin constants for event lists to lowercase underscore strings and back; toString
 * returns the string, not the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListEventsUiOrigin {
	ALL_EVENTS("all_events"), 
	CLUB_PASSES("club_passes"), 
	EVENTS_NEARBY("events_nearby"), 
	PARKING("parking"), 
	PREMIUM_SEATS("premium_seats"), 
	;

	public final String serializedName;

	private TsmEnumListEventsUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumListEventsUiOrigin value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Exact match on the underscore form: "club_passes" gives CLUB_PASSES, while "club-passes" or
	 * null gives null.
	 */
	public static TsmEnumListEventsUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumListEventsUiOrigin value : TsmEnumListEventsUiOrigin.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
