/*
 * Maps the two listing labels, "best_deal" and "lowest_price", to constants. toSerializedName and
 * fromSerializedName convert between them and return null for null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingBestDealOrLowestPriceListing {
	BEST_DEAL("best_deal"),
	LOWEST_PRICE("lowest_price");

	public final String serializedName;

	TsmEnumEventListingBestDealOrLowestPriceListing(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventListingBestDealOrLowestPriceListing val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Each call scans values() and compares with String.equals, so "Best_Deal" returns null.
	 */
	public static TsmEnumEventListingBestDealOrLowestPriceListing fromSerializedName(String serializedName) {
		for (TsmEnumEventListingBestDealOrLowestPriceListing val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
