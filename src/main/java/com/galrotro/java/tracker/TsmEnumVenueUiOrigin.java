/*
 * Lists the eleven screens a venue action can start from, each tied to a lowercase string equal to
 * its constant name, and converts constants to strings and strings back to constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumVenueUiOrigin {

    BROWSE_SEARCH("browse_search"),
    CATEGORY_SIDEBAR("category_sidebar"),
    EVENT_INFO("event_info"),
    EVENT_SIDEBAR("event_sidebar"),
    HOME_SEARCH("home_search"),
    LIST("list"),
    NAV_BAR_SEARCH("nav_bar_search"),
    PERFORMER("performer"),
    TAB_SEARCH("tab_search"),
    TRACKING("tracking"),
    TRACKING_DASHBOARD("tracking_dashboard");

    public final String serializedName;

    TsmEnumVenueUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null maps to null, so an optional origin can be serialized without a prior check.
     */
    public static String toSerializedName(TsmEnumVenueUiOrigin value) {
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumVenueUiOrigin fromSerializedName(String serializedName) {
        // Case-sensitive linear scan in declaration order; "tracking" stops at TRACKING and never
        // reaches TRACKING_DASHBOARD because the whole string must be equal.
        for (TsmEnumVenueUiOrigin v : TsmEnumVenueUiOrigin.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Returned for null input and for any string not listed above.
        return null;
    }
}
