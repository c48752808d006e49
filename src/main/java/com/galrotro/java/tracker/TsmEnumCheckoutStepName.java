/*
 * Maps the six checkout step names to snake_case wire strings. fromSerializedName("ticket_types")
 * returns TICKET_TYPES, and any string not listed, null included, returns null instead of
 * throwing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutStepName {
	ADD_ONS("add_ons"),
	BILLING("billing"),
	CONTACT("contact"),
	DELIVERY("delivery"),
	REVIEW("review"),
	TICKET_TYPES("ticket_types");

	/**
	 * Set once per constant and final, so the mapping cannot change at run time.
	 */
	public final String serializedName;

	TsmEnumCheckoutStepName(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutStepName val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumCheckoutStepName fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutStepName val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
