/*
 * Four constants are tied to lowercase strings and converted in both directions by static helpers
 * that return null for a null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingUiOrigin {
    ADD_TICKETS("add_tickets"),
    CONNECTED_ACCOUNTS("connected_accounts"),
    EVENT_TICKETS("event_tickets"),
    MY_TICKETS("my_tickets")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * A null constant yields null rather than a NullPointerException.
     */
    public static String toSerializedName(TsmEnumUserAccountLinkingUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * "event_tickets" returns EVENT_TICKETS; any spelling that differs in case or spacing returns
     * null.
     */
    public static TsmEnumUserAccountLinkingUiOrigin fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
