/*
 * Pairs three landing page item constants with lowercase underscore strings and converts in both
 * directions, passing null through as null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumLandingPageItemItemType {
	FIND_EVENTS("find_events"), 
	SELL_TICKETS("sell_tickets"), 
	UNLOCK_PROMO_CODE("unlock_promo_code"), 
	;

	public final String serializedName;

	private TsmEnumLandingPageItemItemType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumLandingPageItemItemType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Case-sensitive scan: "sell_tickets" returns SELL_TICKETS, while "sell-tickets" or
	 * "SELL_TICKETS" returns null; Enum.valueOf would accept only the upper-case form.
	 */
	public static TsmEnumLandingPageItemItemType fromSerializedName(String serializedName) {
		for (TsmEnumLandingPageItemItemType value : TsmEnumLandingPageItemItemType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
