/*
 * Maps each section edit type to a snake_case wire string. toSerializedName(null) returns null,
 * and fromSerializedName scans values() in declaration order, returning the first exact match or
 * null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSectionEditType {
	ADD("add"),
	EDIT_SAVED("edit_saved"),
	USE_NONE("use_none"),
	USE_SAVED("use_saved");

	public final String serializedName;

	TsmEnumCheckoutSectionEditType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSectionEditType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Unknown input such as "edit" returns null rather than throwing, so callers must check the
	 * result.
	 */
	public static TsmEnumCheckoutSectionEditType fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSectionEditType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
