/*
 * Lists the twelve checkout form sections with their wire strings and converts between them;
 * toString returns the string, not the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSectionFormSection {
	CONTACT("contact"),
	DELIVERY_ADDRESS("delivery_address"),
	DELIVERY_OPTION("delivery_option"),
	NOTES("notes"),
	PAYMENT("payment"),
	PRICE_BREAKDOWN("price_breakdown"),
	PRICE_TYPES("price_types"),
	PROMOCODE("promocode"),
	QUANTITY("quantity"),
	SEATS("seats"),
	UPSELL_QUANTITY("upsell_quantity"),
	UPSELLS("upsells");

	public final String serializedName;

	TsmEnumCheckoutSectionFormSection(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSectionFormSection val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Scans the twelve values linearly. "upsell_quantity" returns UPSELL_QUANTITY, and "upsells"
	 * matches only UPSELLS, because equals compares whole strings.
	 */
	public static TsmEnumCheckoutSectionFormSection fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSectionFormSection val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
