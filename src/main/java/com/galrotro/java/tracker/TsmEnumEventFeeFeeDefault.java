/*
 * Maps a default fee setting to "hide_fees" or "show_fees". fromSerializedName("show_fees")
 * returns SHOW_FEES, and any other value, null included, returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventFeeFeeDefault {
	HIDE_FEES("hide_fees"),
	SHOW_FEES("show_fees");

	public final String serializedName;

	TsmEnumEventFeeFeeDefault(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	/**
	 * Use this instead of toString when the value may be null.
	 */
	public static String toSerializedName(TsmEnumEventFeeFeeDefault val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumEventFeeFeeDefault fromSerializedName(String serializedName) {
		for (TsmEnumEventFeeFeeDefault val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
