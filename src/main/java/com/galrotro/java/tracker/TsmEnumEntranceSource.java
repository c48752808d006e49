/*
 * Maps entrance sources to wire strings. Most are lowercase, but NATIVEEMAIL serializes as the
 * camelCase "nativeEmail", so fromSerializedName("nativeemail") returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEntranceSource {
	COPY("copy"),
	EMAIL("email"),
	FACEBOOK("facebook"),
	MLB("mlb"),
	NATIVEEMAIL("nativeEmail"),
	OTHER("other"),
	SIRI("siri"),
	SMS("sms"),
	TWITTER("twitter");

	public final String serializedName;

	TsmEnumEntranceSource(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEntranceSource val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Makes an exact, case-sensitive match over values() in declaration order; no match returns
	 * null.
	 */
	public static TsmEnumEntranceSource fromSerializedName(String serializedName) {
		for (TsmEnumEntranceSource val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
