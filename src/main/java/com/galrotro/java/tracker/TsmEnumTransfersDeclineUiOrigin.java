/*
 * Maps five constants to fixed lowercase strings and converts both ways, returning null for a null
 * constant or an unrecognized string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersDeclineUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone")
    ;

    public final String serializedName;

    TsmEnumTransfersDeclineUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersDeclineUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Scans the constants with a case-sensitive equals: "event_tickets" yields EVENT_TICKETS,
     * while "Event_Tickets" or null yields null, since equals(null) is false.
     */
    public static TsmEnumTransfersDeclineUiOrigin fromSerializedName(String name) {
        for (TsmEnumTransfersDeclineUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
