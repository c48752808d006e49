/*
 * Single-constant enum whose only serialized value is "my_tickets_ticket"; toString emits that
 * string rather than the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumHelpUiOrigin {
	MY_TICKETS_TICKET("my_tickets_ticket"), 
	;

	public final String serializedName;

	private TsmEnumHelpUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumHelpUiOrigin value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Any other string, or null, returns null, so the result can be null for every input but that
	 * one string.
	 */
	public static TsmEnumHelpUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumHelpUiOrigin value : TsmEnumHelpUiOrigin.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
