/*
 * Maps the four help display constants to lowercase wire strings and back, with null passed
 * through unchanged in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumHelpDisplayValue {
	EMAIL("email"), 
	FAQ("faq"), 
	LIVE_CHAT("live_chat"), 
	PHONE("phone"), 
	;

	public final String serializedName;

	private TsmEnumHelpDisplayValue(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumHelpDisplayValue value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Returns the constant whose string equals the argument exactly; "live_chat" gives LIVE_CHAT,
	 * "live-chat" gives null.
	 */
	public static TsmEnumHelpDisplayValue fromSerializedName(String serializedName) {
		for (TsmEnumHelpDisplayValue value : TsmEnumHelpDisplayValue.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
