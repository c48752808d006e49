/*
 * Maps the four fee UI origins to snake_case wire strings. Conversion goes through the string in
 * both directions, with null returned for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventFeeUiOrigin {
	COLLECTIONS_BAR("collections_bar"),
	EVENT_LISTINGS_HEADER("event_listings_header"),
	FILTER_MODAL("filter_modal"),
	SETTINGS("settings");

	public final String serializedName;

	TsmEnumEventFeeUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventFeeUiOrigin val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * "settings" returns SETTINGS, but "Settings" returns null.
	 */
	public static TsmEnumEventFeeUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumEventFeeUiOrigin val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
