/*
 * Lists the 33 screens a user action can start from, each mapped to a lowercase string equal to
 * its constant name. Conversion works both ways: toSerializedName and toString give the string,
 * and fromSerializedName finds the constant again.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserUiOrigin {

    ACCOUNT_SETTINGS("account_settings"),
    BROWSE("browse"),
    BROWSE_SEARCH("browse_search"),
    CHECKOUT("checkout"),
    EVENT("event"),
    EVENT_FILTERS("event_filters"),
    EVENT_INFO("event_info"),
    EVENT_TICKETS("event_tickets"),
    INITIAL_ONBOARDING("initial_onboarding"),
    LISTING_DETAIL("listing_detail"),
    LOGIN("login"),
    LOTTERY("lottery"),
    MODAL("modal"),
    MY_TICKETS("my_tickets"),
    MY_TICKETS_TICKET("my_tickets_ticket"),
    ONBOARDING("onboarding"),
    PAID_TRANSFER("paid_transfer"),
    PERFORMER("performer"),
    POST_PURCHASE("post_purchase"),
    REFERRAL_INVITES("referral_invites"),
    REGISTER("register"),
    RESALE_FLOW("resale_flow"),
    SEARCH("search"),
    SELL_LANDING("sell_landing"),
    SELL_TICKETS("sell_tickets"),
    SETTINGS("settings"),
    SETTINGS_PROMOCODE("settings_promocode"),
    TAB_SEARCH("tab_search"),
    TICKETS("tickets"),
    TRACKING("tracking"),
    TRACKING_DASHBOARD("tracking_dashboard"),
    TRANSFER("transfer"),
    VENUE("venue");

    /**
     * Must stay unique across constants, because lookup returns the first match and a second
     * constant with the same string could never be found.
     */
    public final String serializedName;

    TsmEnumUserUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserUiOrigin value) {
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserUiOrigin fromSerializedName(String serializedName) {
        // Linear scan over all 33 values on every call; "tracking_dashboard" is found only after
        // TRACKING fails to match exactly.
        for (TsmEnumUserUiOrigin v : TsmEnumUserUiOrigin.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Any unmatched or null text lands here, so a typo in stored data becomes a null origin
        // rather than an error.
        return null;
    }
}
