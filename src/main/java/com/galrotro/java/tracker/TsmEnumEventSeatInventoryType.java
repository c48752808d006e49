/*
 * Pairs the seat inventory constants DEFAULT, PACKAGE and PRIME with lowercase strings and
 * converts in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventSeatInventoryType {
	DEFAULT("default"), 
	PACKAGE("package"), 
	PRIME("prime"), 
	;

	public final String serializedName;

	private TsmEnumEventSeatInventoryType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	/**
	 * A null constant serializes to null, so callers need no null check before calling this.
	 */
	public static String toSerializedName(TsmEnumEventSeatInventoryType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	public static TsmEnumEventSeatInventoryType fromSerializedName(String serializedName) {
		for (TsmEnumEventSeatInventoryType value : TsmEnumEventSeatInventoryType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
