/*
 * Pairs each origin of an authenticated link with its lowercase wire name. toString returns that
 * name, toSerializedName wraps it with a null check, and fromSerializedName maps a name back to
 * its constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumAuthenticatedLinkUiOrigin {
    ACCOUNT_SETTINGS("account_settings"),
    EVENT_TICKETS("event_tickets"),
    FACEBOOK_ACCOUNT_UPGRADE("facebook_account_upgrade"),
    LOG_IN("log_in");

    public final String serializedName;

    TsmEnumAuthenticatedLinkUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for a null constant rather than throwing.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumAuthenticatedLinkUiOrigin source) {
        return source == null ? null : source.toString();
    }

    /**
     * Compares each constant's name with equals, so a null argument matches nothing and returns
     * null; "log_in" returns LOG_IN.
     */
    @SuppressWarnings("unused")
    public static TsmEnumAuthenticatedLinkUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumAuthenticatedLinkUiOrigin type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
