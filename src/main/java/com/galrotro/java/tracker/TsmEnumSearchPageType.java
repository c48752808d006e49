/*
 * Maps sixteen page-type constants to underscored strings: toSerializedName and toString give the
 * string, and fromSerializedName scans the constants for an exact match, yielding null when none
 * equals the input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSearchPageType {
    ACCOUNT( "account"),
    ACCOUNT_MANAGER( "account_manager"),
    CATEGORY( "category"),
    CITY_PAGE( "city_page"),
    EVENT_PAGE( "event_page"),
    HOMEPAGE( "homepage"),
    LIST_PAGE( "list_page"),
    MATCHUP_PAGE( "matchup_page"),
    /**
     * OTHER is an ordinary constant with string "other"; an unknown input string still returns
     * null rather than OTHER.
     */
    OTHER( "other"),
    PERFORMER_PAGE( "performer_page"),
    RECURRING_EVENT_PAGE( "recurring_event_page"),
    SEARCH( "search"),
    SEAT_VIEW( "seat_view"),
    SEATING_CHART( "seating_chart"),
    TBA( "tba"),
    VENUE_PAGE( "venue_page");

    public final String serializedName;

    TsmEnumSearchPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSearchPageType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Whole-string comparison keeps "account" and "account_manager" apart.
     */
    public static TsmEnumSearchPageType fromSerializedName(String text) {
        for (TsmEnumSearchPageType value : TsmEnumSearchPageType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
