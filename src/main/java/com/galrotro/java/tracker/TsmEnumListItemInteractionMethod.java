/*
 * Maps list item interaction constants to wire strings and back, with null passed through as null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListItemInteractionMethod {
	/**
	 * Java identifiers cannot start with a digit, so the constants for "3d_touch_peek" and
	 * "3d_touch_pop" carry a leading underscore; their serialized strings do not.
	 */
	_3D_TOUCH_PEEK("3d_touch_peek"), 
	_3D_TOUCH_POP("3d_touch_pop"), 
	CLICK("click"), 
	DISMISS("dismiss"), 
	PAUSE_SONG("pause_song"), 
	PLAY_SONG("play_song"), 
	SCROLL("scroll"), 
	TRACK("track"), 
	UNTRACK("untrack"), 
	;

	public final String serializedName;

	private TsmEnumListItemInteractionMethod(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumListItemInteractionMethod value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Lookup uses the serialized string, so "3d_touch_pop" returns _3D_TOUCH_POP, whereas
	 * Enum.valueOf would need "_3D_TOUCH_POP".
	 */
	public static TsmEnumListItemInteractionMethod fromSerializedName(String serializedName) {
		for (TsmEnumListItemInteractionMethod value : TsmEnumListItemInteractionMethod.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
