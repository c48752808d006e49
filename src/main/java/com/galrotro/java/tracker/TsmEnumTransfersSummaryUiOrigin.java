/*
 * Maps five origin constants to lowercase strings and back; each conversion returns null rather
 * than failing when given null or an unmapped string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersSummaryUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone")
    ;

    public final String serializedName;

    TsmEnumTransfersSummaryUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersSummaryUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Loops over all constants on each call and compares strings exactly; "notification" returns
     * NOTIFICATION, while "Notification" falls through to null.
     */
    public static TsmEnumTransfersSummaryUiOrigin fromSerializedName(String name) {
        for (TsmEnumTransfersSummaryUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
