/*
 * Translates section inventory constants to and from their wire strings; each constant's string is
 * its name in lower case.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventSectionInventoryType {
	DEFAULT("default"), 
	PACKAGE("package"), 
	PRIME("prime"), 
	;

	public final String serializedName;

	private TsmEnumEventSectionInventoryType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventSectionInventoryType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Compares against all three constants with equals, so a null argument fails every comparison
	 * and returns null; Enum.valueOf would instead need the upper-case name.
	 */
	public static TsmEnumEventSectionInventoryType fromSerializedName(String serializedName) {
		for (TsmEnumEventSectionInventoryType value : TsmEnumEventSectionInventoryType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
