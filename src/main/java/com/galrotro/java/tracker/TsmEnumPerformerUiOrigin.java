/*
 * Binds each origin constant to an underscored string. toSerializedName and toString emit the
 * string; fromSerializedName scans the twenty-one constants in order and returns the one whose
 * string equals the input, or null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerUiOrigin {
    BROWSE( "browse"),
    BROWSE_SEARCH( "browse_search"),
    CATEGORY( "category"),
    CATEGORY_SIDEBAR( "category_sidebar"),
    EVENT_BANNER( "event_banner"),
    EVENT_EMPTY_STATE_SCREEN( "event_empty_state_screen"),
    EVENT_INFO( "event_info"),
    EVENT_NAV( "event_nav"),
    EVENT_TITLE( "event_title"),
    HOME_LOGO_WALL( "home_logo_wall"),
    HOME_SEARCH( "home_search"),
    HOME_SIDEBAR( "home_sidebar"),
    LIST( "list"),
    NAV_BAR_BUTTON( "nav_bar_button"),
    NAV_BAR_SEARCH( "nav_bar_search"),
    NOTIFICATION( "notification"),
    PERFORMER_SIDEBAR( "performer_sidebar"),
    TAB_SEARCH( "tab_search"),
    TRACKING( "tracking"),
    TRACKING_DASHBOARD( "tracking_dashboard"),
    VENUE_SIDEBAR( "venue_sidebar");

    /**
     * Public and final, so callers may read it directly; it never changes after construction.
     */
    public final String serializedName;

    TsmEnumPerformerUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPerformerUiOrigin value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Matching is whole-string, so "tracking" returns TRACKING and "tracking_dashboard" returns
     * TRACKING_DASHBOARD, while a partial string such as "track" returns null.
     */
    public static TsmEnumPerformerUiOrigin fromSerializedName(String text) {
        for (TsmEnumPerformerUiOrigin value : TsmEnumPerformerUiOrigin.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
