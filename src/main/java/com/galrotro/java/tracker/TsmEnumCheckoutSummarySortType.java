/*
 * Maps summary sort types to wire strings. The strings are the same as in the checkout sort enum,
 * but this is a separate type, so values convert between the two only by going through the string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSummarySortType {
	BEST_SEAT("best_seat"),
	DEAL_SCORE("deal_score"),
	PRICE("price");

	public final String serializedName;

	TsmEnumCheckoutSummarySortType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSummarySortType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumCheckoutSummarySortType fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSummarySortType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
