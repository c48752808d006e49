/*
 * Converts between three inventory type constants and their lowercase wire strings;
 * toSerializedName and fromSerializedName both pass null through as null instead of throwing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventRowInventoryType {
	DEFAULT("default"), 
	PACKAGE("package"), 
	PRIME("prime"), 
	;

	public final String serializedName;

	private TsmEnumEventRowInventoryType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventRowInventoryType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Linear case-sensitive scan: "prime" yields PRIME, but "PRIME" yields null.
	 */
	public static TsmEnumEventRowInventoryType fromSerializedName(String serializedName) {
		for (TsmEnumEventRowInventoryType value : TsmEnumEventRowInventoryType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
