/*
 * Wraps a single seat interaction constant and its wire string "long_press_drag"; toString returns
 * that string instead of the constant name, while name() still gives LONG_PRESS_DRAG.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventSeatInteractionMethod {
	LONG_PRESS_DRAG("long_press_drag"), 
	;

	public final String serializedName;

	private TsmEnumEventSeatInteractionMethod(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventSeatInteractionMethod value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Returns null when nothing matches, including for null input.
	 */
	public static TsmEnumEventSeatInteractionMethod fromSerializedName(String serializedName) {
		for (TsmEnumEventSeatInteractionMethod value : TsmEnumEventSeatInteractionMethod.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
