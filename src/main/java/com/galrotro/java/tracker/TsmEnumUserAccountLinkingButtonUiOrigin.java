/*
 * Associates four constants with lowercase strings; the string is reachable through the public
 * field, toString or toSerializedName, and fromSerializedName maps it back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingButtonUiOrigin {
    ADD_TICKETS("add_tickets"),
    CONNECTED_ACCOUNTS("connected_accounts"),
    EVENT_TICKETS("event_tickets"),
    MY_TICKETS("my_tickets")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingButtonUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumUserAccountLinkingButtonUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Scans in declaration order with an exact String.equals; "add_tickets" returns ADD_TICKETS,
     * while "add tickets", "ADD_TICKETS" or null returns null, so callers must handle a null
     * result.
     */
    public static TsmEnumUserAccountLinkingButtonUiOrigin fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingButtonUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
