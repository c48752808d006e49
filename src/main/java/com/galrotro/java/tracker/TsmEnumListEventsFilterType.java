/*
 * Lists the filter types for event lists, each with its serialized string; lookups in both
 * directions go through that string and return null for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListEventsFilterType {
	BUNDLES("bundles"), 
	CALENDAR("calendar"), 
	/**
	 * Some strings here use hyphens (club-passes, preseason-tickets, ticket-packages) and others
	 * underscores (day_night, home_away), so callers must pass the exact string.
	 */
	CLUB_PASSES("club-passes"), 
	DATE("date"), 
	DAY_NIGHT("day_night"), 
	ENTITLEMENTS("entitlements"), 
	EVENTS("events"), 
	GAME("game"), 
	HOME_AWAY("home_away"), 
	LOCATION("location"), 
	MONTH("month"), 
	OPPONENT("opponent"), 
	PARKING("parking"), 
	PRESEASON_TICKETS("preseason-tickets"), 
	PRICE("price"), 
	QUICK_DATE("quick_date"), 
	SEASON("season"), 
	TICKET_PACKAGES("ticket-packages"), 
	WEEKDAY_WEEKEND("weekday_weekend"), 
	;

	public final String serializedName;

	private TsmEnumListEventsFilterType(String serializedName) {
		this.serializedName = serializedName;
	}

	public String toString() {
		return serializedName;
	}

	public static String toSerializedName(TsmEnumListEventsFilterType value) {
		if (value == null) {
			return null;
		}
		return value.serializedName;
	}

	/**
	 * For example "club_passes" returns null; only "club-passes" yields CLUB_PASSES.
	 */
	public static TsmEnumListEventsFilterType fromSerializedName(String serializedName) {
		for (TsmEnumListEventsFilterType value : TsmEnumListEventsFilterType.values()) {
			if (value.serializedName.equals(serializedName)) {
				return value;
			}
		}
		return null;
	}
}
