/*
 * Lists the UI origin constants for events, each tied to a serialized string; toSerializedName and
 * fromSerializedName convert in each direction and return null for null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventUiOrigin {
	ALL_SEARCH_RESULTS("all_search_results"), 
	BROWSE("browse"), 
	BROWSE_SEARCH("browse_search"), 
	CATEGORY("category"), 
	CATEGORY_SIDEBAR("category_sidebar"), 
	CITY("city"), 
	EVENT_SIDEBAR("event_sidebar"), 
	HOME("home"), 
	HOME_SEARCH("home_search"), 
	IMESSAGE("imessage"), 
	IOS_TODAY("ios_today"), 
	LIST("list"), 
	MATCHUP("matchup"), 
	MY_TICKETS_TICKET("my_tickets_ticket"), 
	NAV_BAR_SEARCH("nav_bar_search"), 
	NOTIFICATION("notification"), 
	PERFORMER("performer"), 
	PERFORMER_ALL_EVENTS("performer_all_events"), 
	PERFORMER_CALENDAR("performer_calendar"), 
	PERFORMER_CLUB_PASSES("performer_club_passes"), 
	PERFORMER_NEARBY_EVENTS("performer_nearby_events"), 
	PERFORMER_PARKING("performer_parking"), 
	PERFORMER_PREMIUM_SEATS("performer_premium_seats"), 
	PERFORMER_SIDEBAR("performer_sidebar"), 
	PERFORMER_SIMILAR_EVENTS("performer_similar_events"), 
	PROMOCODE_LANDING_PAGE("promocode_landing_page"), 
	PUBLIC_SALE("public_sale"), 
	RECURRING_EVENT("recurring_event"), 
	SEATING_CHART_BEST_DEAL("seating_chart_best_deal"), 
	SEATING_CHART_FT_EVENTS("seating_chart_ft_events"), 
	SEATING_CHART_LOWEST_PRICE("seating_chart_lowest_price"), 
	SEATING_CHART_NEXT_EVENT("seating_chart_next_event"), 
	TAB_SEARCH("tab_search"), 
	TRACKING("tracking"), 
	TRACKING_DASHBOARD("tracking_dashboard"), 
	TRANSFER("transfer"), 
	VENUE("venue"), 
	/**
	 * Unlike the other constants this string uses hyphens, so
	 * fromSerializedName("venue_seating_chart") returns null; only "venue-seating-chart" maps to
	 * VENUE_SEATING_CHART.
	 */
	VENUE_SEATING_CHART("venue-seating-chart"), 
	;

	public final String serializedName;

	private TsmEnumEventUiOrigin(String serializedName) {
		this.serializedName = serializedName;
	}

	/**
	 * Overriding toString means String.valueOf(HOME_SEARCH) is "home_search", while name() still
	 * returns "HOME_SEARCH".
	 */
	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumEventUiOrigin value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * Linear scan over every constant on each call; strings that differ only in case or separator,
	 * such as "Home" or "home-search", find no match and yield null.
	 */
	public static TsmEnumEventUiOrigin fromSerializedName(String serializedName) {
		for (TsmEnumEventUiOrigin value : TsmEnumEventUiOrigin.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
