/*
 * Maps one row interaction constant to its lowercase wire string and back; toString returns that
 * string, so string concatenation emits the wire form rather than the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventRowInteractionMethod {
	LONG_PRESS_DRAG("long_press_drag"), 
	;

	public final String serializedName;

	private TsmEnumEventRowInteractionMethod(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventRowInteractionMethod value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Null or unmatched input returns null instead of throwing.
	 */
	public static TsmEnumEventRowInteractionMethod fromSerializedName(String serializedName) {
		for (TsmEnumEventRowInteractionMethod value : TsmEnumEventRowInteractionMethod.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
