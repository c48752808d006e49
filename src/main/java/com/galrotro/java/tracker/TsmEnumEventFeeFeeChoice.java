/*
 * Uses the same two fee strings as the other fee enums but is its own type. Conversion is by exact
 * string match, returning null for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventFeeFeeChoice {
	HIDE_FEES("hide_fees"),
	SHOW_FEES("show_fees");

	public final String serializedName;

	TsmEnumEventFeeFeeChoice(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventFeeFeeChoice val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumEventFeeFeeChoice fromSerializedName(String serializedName) {
		for (TsmEnumEventFeeFeeChoice val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
