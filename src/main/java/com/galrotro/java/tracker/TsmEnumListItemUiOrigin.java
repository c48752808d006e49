/*
 * Lists ten UI origin constants for list items, each tied to a lowercase underscore string used as
 * its serialized form.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListItemUiOrigin {
	BROWSE("browse"), 
	BROWSE_SEARCH("browse_search"), 
	BROWSE_SEARCH_DEFAULT_SUGGESTION("browse_search_default_suggestion"), 
	HOME("home"), 
	LIST("list"), 
	MY_TICKETS("my_tickets"), 
	NOTIFICATION("notification"), 
	PERFORMER("performer"), 
	PROMOCODE_LANDING_PAGE("promocode_landing_page"), 
	TAB_SEARCH("tab_search"), 
	;

	public final String serializedName;

	private TsmEnumListItemUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	/**
	 * Overriding toString makes String.valueOf(MY_TICKETS) return "my_tickets", while name() still
	 * returns "MY_TICKETS".
	 */
	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumListItemUiOrigin value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Linear, case-sensitive scan; "browse_search" and "browse_search_default_suggestion" are
	 * matched whole, so a prefix never selects the longer one. Null or unknown input returns null.
	 */
	public static TsmEnumListItemUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumListItemUiOrigin value : TsmEnumListItemUiOrigin.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
