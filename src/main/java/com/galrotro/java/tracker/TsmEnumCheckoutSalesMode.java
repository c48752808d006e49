/*
 * Maps three sales modes to lowercase wire strings. fromSerializedName("hba") returns HBA, while
 * "HBA" or null returns null, because String.equals is case-sensitive and is false for null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutSalesMode {
	BA("ba"),
	HBA("hba"),
	ISM("ism");

	public final String serializedName;

	TsmEnumCheckoutSalesMode(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumCheckoutSalesMode val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	public static TsmEnumCheckoutSalesMode fromSerializedName(String serializedName) {
		for (TsmEnumCheckoutSalesMode val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
