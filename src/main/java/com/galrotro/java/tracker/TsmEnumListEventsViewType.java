/*
 * Enum of two list view types, PERFORMER_CALENDAR and PERFORMER_LIST, each carrying a lowercase
 * serialized string that toString returns.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListEventsViewType {
	PERFORMER_CALENDAR("performer_calendar"), 
	PERFORMER_LIST("performer_list"), 
	;

	public final String serializedName;

	private TsmEnumListEventsViewType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumListEventsViewType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Returns the constant whose string equals the input exactly, or null when none does,
	 * including for null input.
	 */
	public static TsmEnumListEventsViewType fromSerializedName(String serializedName) {
		for (TsmEnumListEventsViewType value : TsmEnumListEventsViewType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
