/*
 * Four constants are each fixed to a lowercase string at construction; static helpers convert
 * constant to string and string to constant, answering null when the input is null or unmatched.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingModalUiOrigin {
    ADD_TICKETS("add_tickets"),
    CONNECTED_ACCOUNTS("connected_accounts"),
    EVENT_TICKETS("event_tickets"),
    MY_TICKETS("my_tickets")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingModalUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumUserAccountLinkingModalUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * A case-sensitive scan over values(): "my_tickets" gives MY_TICKETS, while "My_Tickets" or an
     * empty string gives null rather than the exception valueOf would throw.
     */
    public static TsmEnumUserAccountLinkingModalUiOrigin fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingModalUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
