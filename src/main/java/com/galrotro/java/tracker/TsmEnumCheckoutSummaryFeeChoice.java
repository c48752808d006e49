/*
 * Maps the two summary fee choices to "hide_fees" and "show_fees". toSerializedName passes null
 * through, and fromSerializedName returns null for any other string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSummaryFeeChoice {
	HIDE_FEES("hide_fees"),
	SHOW_FEES("show_fees");

	public final String serializedName;

	TsmEnumCheckoutSummaryFeeChoice(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSummaryFeeChoice val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Each lookup walks values(), which builds a fresh array on every call; with two constants the
	 * cost is small.
	 */
	public static TsmEnumCheckoutSummaryFeeChoice fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSummaryFeeChoice val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
