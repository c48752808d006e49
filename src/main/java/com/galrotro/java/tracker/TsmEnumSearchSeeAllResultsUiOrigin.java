/*
 * Maps fourteen origin constants to underscored strings and back; conversion in either direction
 * passes null through as null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSearchSeeAllResultsUiOrigin {
    BROWSE( "browse"),
    EVENT( "event"),
    HOME( "home"),
    HOME_SEARCH( "home_search"),
    LIST( "list"),
    MY_TICKETS( "my_tickets"),
    NAV_BAR_SEARCH( "nav_bar_search"),
    PERFORMER( "performer"),
    SEARCH( "search"),
    SETTINGS( "settings"),
    TRACKING( "tracking"),
    TRACKING_DASHBOARD( "tracking_dashboard"),
    VENUE( "venue"),
    ZENDESK_SUPPORT_SDK( "zendesk_support_sdk");

    /**
     * Each constant's string is unique within this enum, so fromSerializedName cannot be
     * ambiguous; adding a constant with a repeated string would make the later one unreachable by
     * lookup.
     */
    public final String serializedName;

    TsmEnumSearchSeeAllResultsUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSearchSeeAllResultsUiOrigin value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * "home" returns HOME and "home_search" returns HOME_SEARCH; no trimming is done, so " home"
     * returns null.
     */
    public static TsmEnumSearchSeeAllResultsUiOrigin fromSerializedName(String text) {
        for (TsmEnumSearchSeeAllResultsUiOrigin value : TsmEnumSearchSeeAllResultsUiOrigin.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
