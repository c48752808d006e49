/*
 * Maps the event fee choice to "hide_fees" or "show_fees". toSerializedName and fromSerializedName
 * both pass null through, and an unknown string also returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventFeeChoice {
	HIDE_FEES("hide_fees"),
	SHOW_FEES("show_fees");

	public final String serializedName;

	TsmEnumEventFeeChoice(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventFeeChoice val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Matching is case-sensitive, so "SHOW_FEES" returns null.
	 */
	public static TsmEnumEventFeeChoice fromSerializedName(String serializedName) {
		for (TsmEnumEventFeeChoice val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
