/*
 * Single-constant enum for section interactions whose serialized form is "long_press_drag";
 * because toString is overridden, logging or concatenating the constant prints that string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventSectionInteractionMethod {
	LONG_PRESS_DRAG("long_press_drag"), 
	;

	public final String serializedName;

	private TsmEnumEventSectionInteractionMethod(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventSectionInteractionMethod value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Exact, case-sensitive lookup; "Long_Press_Drag" or an unknown string gives null rather than
	 * an exception.
	 */
	public static TsmEnumEventSectionInteractionMethod fromSerializedName(String serializedName) {
		for (TsmEnumEventSectionInteractionMethod value : TsmEnumEventSectionInteractionMethod.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
