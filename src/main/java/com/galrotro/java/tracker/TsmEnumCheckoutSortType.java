/*
 * Maps checkout sort types to wire strings. Because toString returns the string, concatenating
 * DEAL_SCORE gives "deal_score", while name() still gives "DEAL_SCORE".
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSortType {
	BEST_SEAT("best_seat"),
	DEAL_SCORE("deal_score"),
	PRICE("price");

	public final String serializedName;

	TsmEnumCheckoutSortType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSortType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Returns null for null or unmatched input.
	 */
	public static TsmEnumCheckoutSortType fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSortType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
