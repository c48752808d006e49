/*
 * Holds a single promocode type, DISCOUNT, with the wire string "discount"; fromSerializedName
 * returns it only for that exact string and null otherwise.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSummaryPromocodeType {
	/**
	 * A constant added here needs a string distinct from "discount", since the lookup returns the
	 * first match in declaration order.
	 */
	DISCOUNT("discount");

	public final String serializedName;

	TsmEnumCheckoutSummaryPromocodeType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSummaryPromocodeType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumCheckoutSummaryPromocodeType fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSummaryPromocodeType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
