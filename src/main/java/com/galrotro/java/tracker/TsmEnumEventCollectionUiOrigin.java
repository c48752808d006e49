/*
 * Maps event collection UI origins to wire strings and converts both ways. "event_filters_menu"
 * also appears in the access code modal enum, but each type resolves it only to its own constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventCollectionUiOrigin {
	COLLECTIONS_BAR("collections_bar"),
	EVENT_FILTERS_MENU("event_filters_menu");

	public final String serializedName;

	TsmEnumEventCollectionUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventCollectionUiOrigin val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumEventCollectionUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumEventCollectionUiOrigin val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
