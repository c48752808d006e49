/*
 * Holds three sales mode constants, each paired with a lowercase string; lookups go through that
 * serialized string, not through name().
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventSalesMode {
	BA("ba"), 
	HBA("hba"), 
	ISM("ism"), 
	;

	public final String serializedName;

	private TsmEnumEventSalesMode(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventSalesMode value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Matching uses equals, so "hba" returns HBA while "HBA" or null returns null.
	 */
	public static TsmEnumEventSalesMode fromSerializedName(String serializedName) {
		for (TsmEnumEventSalesMode value : TsmEnumEventSalesMode.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
