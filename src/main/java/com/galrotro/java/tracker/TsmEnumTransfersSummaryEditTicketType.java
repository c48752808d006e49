/*
 * Associates two constants with lowercase strings, with static conversion each way that yields
 * null rather than throwing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersSummaryEditTicketType {
    PASS("pass"),
    TICKET("ticket")
    ;

    public final String serializedName;

    TsmEnumTransfersSummaryEditTicketType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Null in gives null out, so a missing value stays missing.
     */
    public static String toSerializedName(TsmEnumTransfersSummaryEditTicketType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * "ticket" gives TICKET; any other text, including "Ticket" or null, gives null.
     */
    public static TsmEnumTransfersSummaryEditTicketType fromSerializedName(String name) {
        for (TsmEnumTransfersSummaryEditTicketType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
