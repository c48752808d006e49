/*
 * Two constants are mapped to "pass" and "ticket" and can be converted both ways, with null for a
 * null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersSummaryTicketType {
    PASS("pass"),
    TICKET("ticket")
    ;

    public final String serializedName;

    TsmEnumTransfersSummaryTicketType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Gives the serialized string, so PASS prints as "pass".
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersSummaryTicketType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Matching is exact and case-sensitive, with no trimming.
     */
    public static TsmEnumTransfersSummaryTicketType fromSerializedName(String name) {
        for (TsmEnumTransfersSummaryTicketType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
