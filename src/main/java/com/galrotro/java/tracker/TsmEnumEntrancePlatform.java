/*
 * Maps entrance platforms to wire strings. MOBILE_WEB uses a hyphen, "mobile-web", so "mobile_web"
 * returns null from fromSerializedName.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEntrancePlatform {
	ANDROID("android"),
	IOS("ios"),
	MOBILE_WEB("mobile-web"),
	WEB("web");

	public final String serializedName;

	TsmEnumEntrancePlatform(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEntrancePlatform val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Null or unknown input yields null, never an exception, since each stored string is non-null.
	 */
	public static TsmEnumEntrancePlatform fromSerializedName(String serializedName) {
		for (TsmEnumEntrancePlatform val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
