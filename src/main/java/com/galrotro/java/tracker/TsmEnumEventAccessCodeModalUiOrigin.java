/*
 * Maps access code modal UI origins to snake_case wire strings. toString returns the string,
 * toSerializedName(null) returns null, and fromSerializedName returns the matching constant or
 * null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventAccessCodeModalUiOrigin {
	EVENT_COLLECTIONS_BAR("event_collections_bar"),
	EVENT_EMPTY_STATE_SCREEN("event_empty_state_screen"),
	EVENT_FILTERS_MENU("event_filters_menu"),
	EVENT_INITIAL_LOAD("event_initial_load"),
	EVENT_PRESALE("event_presale");

	public final String serializedName;

	TsmEnumEventAccessCodeModalUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventAccessCodeModalUiOrigin val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * "event_presale" returns EVENT_PRESALE, but "EVENT_PRESALE", the constant name, returns null,
	 * because the lookup compares the stored string, not name().
	 */
	public static TsmEnumEventAccessCodeModalUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumEventAccessCodeModalUiOrigin val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
