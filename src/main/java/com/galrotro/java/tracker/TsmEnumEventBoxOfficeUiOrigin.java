/*
 * Maps the two box office UI origins, "event" and "event_info", to constants. fromSerializedName
 * needs a whole-string match, so "event" never resolves to EVENT_INFO, and any other string or
 * null yields null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventBoxOfficeUiOrigin {
	EVENT("event"),
	EVENT_INFO("event_info");

	public final String serializedName;

	TsmEnumEventBoxOfficeUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventBoxOfficeUiOrigin val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumEventBoxOfficeUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumEventBoxOfficeUiOrigin val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
