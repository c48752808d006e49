/*
 * Maps entrance page types to snake_case wire strings and converts both ways: toString and
 * toSerializedName emit the string, and fromSerializedName returns the constant or null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEntrancePageType {
	ACCOUNT("account"),
	ACCOUNT_MANAGER("account_manager"),
	AMP_PERFORMER("amp_performer"),
	CATEGORY("category"),
	CITY_PAGE("city_page"),
	EVENT_PAGE("event_page"),
	HOMEPAGE("homepage"),
	LIST_PAGE("list_page"),
	MATCHUP_PAGE("matchup_page"),
	MY_TICKETS("my_tickets"),
	OTHER("other"),
	PERFORMER_PAGE("performer_page"),
	RECURRING_EVENT_PAGE("recurring_event_page"),
	SEARCH("search"),
	SEAT_VIEW("seat_view"),
	SEATING_CHART("seating_chart"),
	TBA("tba"),
	VENUE_PAGE("venue_page");

	public final String serializedName;

	TsmEnumEntrancePageType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return this.serializedName;
	}

	public static String toSerializedName(TsmEnumEntrancePageType val) {
		if (val == null) {
			return null;
		}
		return val.serializedName;
	}

	/**
	 * Scans all eighteen values in declaration order. "city_page" returns CITY_PAGE, but "city"
	 * returns null, since only whole-string equality matches. A new constant needs a string not
	 * already listed, or only the earlier one is found.
	 */
	public static TsmEnumEntrancePageType fromSerializedName(String serializedName) {
		for (TsmEnumEntrancePageType val : values()) {
			if (val.serializedName.equals(serializedName)) {
				return val;
			}
		}
		return null;
	}
}
