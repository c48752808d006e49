/*
 * Maps event item types to snake_case wire strings. toString and toSerializedName emit the string,
 * and fromSerializedName turns a string back into one of the twelve constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventItemItemType {
	ACCESS_CODE_TOAST("access_code_toast"),
	AFFIRM_LEARN_MORE("affirm_learn_more"),
	BLUE_LISTING_BUTTON("blue_listing_button"),
	CHANGE_SEATS("change_seats"),
	PACKAGE_TOAST("package_toast"),
	PRICE_BREAKDOWN("price_breakdown"),
	REMEDIATION_VISIT_WEBSITE("remediation_visit_website"),
	SEAT_SELECTION_ZOOM_IN("seat_selection_zoom_in"),
	SEAT_SELECTION_ZOOM_OUT("seat_selection_zoom_out"),
	SELLER_NOTES_FAQ_ARTICLE("seller_notes_faq_article"),
	SELLER_NOTES_INFO("seller_notes_info"),
	VIEW_SEAT_INFO("view_seat_info");

	public final String serializedName;

	TsmEnumEventItemItemType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEventItemItemType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Matching is whole-string, so "seat_selection_zoom" matches neither zoom value and returns
	 * null. A constant added with a duplicate string would never be returned, since the earlier
	 * one matches first.
	 */
	public static TsmEnumEventItemItemType fromSerializedName(String serializedName) {
		for (TsmEnumEventItemItemType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
