/*
 * Maps each UI origin constant to a fixed lowercase wire string and back: toSerializedName and
 * toString read the stored string, and fromSerializedName scans the constants for an exact match,
 * returning null when none matches.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserRegisterUiOrigin {

    BROWSE("browse"),

    CATEGORY("category"),

    CHECKOUT("checkout"),

    CHECKOUT_PROMOCODE("checkout_promocode"),

    DRAWER("drawer"),

    /**
     * Uses a hyphen where its neighbours use underscores, so fromSerializedName("email-modal")
     * finds EMAIL_MODAL while "email_modal" returns null.
     */
    EMAIL_MODAL("email-modal"),

    EVENT("event"),

    EVENT_PRE_ONSALE("event_pre_onsale"),

    FORGOT_PASSWORD("forgot_password"),

    HOME("home"),

    HOME_SIDEBAR("home_sidebar"),

    LIST("list"),

    MY_TICKETS("my_tickets"),

    NAV_BAR_BUTTON("nav_bar_button"),

    ONBOARDING("onboarding"),

    PARTIES_INVITE("parties_invite"),

    PERFORMER("performer"),

    PROMOCODE_LANDING_PAGE("promocode_landing_page"),

    SETTINGS("settings"),

    SETTINGS_PROMOCODE("settings_promocode"),

    TRACKING("tracking"),

    TRANSFER("transfer"),

    VENUE("venue");

    public final String serializedName;

    private TsmEnumUserRegisterUiOrigin(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserRegisterUiOrigin value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Comparison is case-sensitive, and a null argument matches nothing because equals(null) is
     * false.
     */
    public static TsmEnumUserRegisterUiOrigin fromSerializedName(String value){
        for (TsmEnumUserRegisterUiOrigin enumInstance : values()){
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
