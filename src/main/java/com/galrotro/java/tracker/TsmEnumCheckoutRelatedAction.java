/*
 * Pairs each checkout action with its wire string and converts both ways: toString and
 * toSerializedName emit the string, and fromSerializedName reads it back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutRelatedAction {
	CHECKOUT_FIELD_EDIT("checkout:field:edit"),
	CHECKOUT_PAY("checkout:pay"),
	CHECKOUT_START("checkout:start"),
	/**
	 * Separators are not uniform, since this value has an underscore before its colon, so it
	 * matches only as written.
	 */
	CHECKOUT_STEP_SUBMIT("checkout_step:submit");

	public final String serializedName;

	TsmEnumCheckoutRelatedAction(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutRelatedAction val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumCheckoutRelatedAction fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutRelatedAction val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
