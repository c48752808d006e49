/*
 * Holds the same fourteen origin strings as the see-all-results origin enum, as a separate type
 * with its own two-way conversion.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSearchUiOrigin {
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

    public final String serializedName;

    TsmEnumSearchUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Printing a constant gives its serialized string, e.g. "nav_bar_search", not NAV_BAR_SEARCH.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSearchUiOrigin value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Linear scan in declaration order; returns null for null or for any string that is not
     * exactly one of the fourteen, so callers should handle null.
     */
    public static TsmEnumSearchUiOrigin fromSerializedName(String text) {
        for (TsmEnumSearchUiOrigin value : TsmEnumSearchUiOrigin.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
