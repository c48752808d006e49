/*
 * Maps entrance UI origins to snake_case wire strings that all share a "shortcut_" prefix, and
 * converts both ways, with null for absent or unknown values.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEntranceUiOrigin {
	SHORTCUT_DYNAMIC_RECOMMENDED_EVENT("shortcut_dynamic_recommended_event"),
	SHORTCUT_DYNAMIC_TICKET("shortcut_dynamic_ticket"),
	SHORTCUT_DYNAMIC_TRACKED_EVENT("shortcut_dynamic_tracked_event"),
	SHORTCUT_MY_TICKETS("shortcut_my_tickets"),
	SHORTCUT_SEARCH("shortcut_search"),
	SHORTCUT_TRACKING("shortcut_tracking");

	public final String serializedName;

	TsmEnumEntranceUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEntranceUiOrigin val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Because every string starts with "shortcut_", a prefix alone such as "shortcut_dynamic"
	 * matches nothing and returns null.
	 */
	public static TsmEnumEntranceUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumEntranceUiOrigin val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
