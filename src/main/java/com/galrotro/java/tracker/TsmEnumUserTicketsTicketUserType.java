/*
 * Maps each ticket user role, guest or host, to its lowercase serialized string, with conversions
 * in both directions that return null on null input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketUserType {

    GUEST("guest"),
    HOST("host");

    public final String serializedName;

    TsmEnumUserTicketsTicketUserType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsTicketUserType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Unmatched strings also return null; for example "admin" is checked against both constants
     * and falls through.
     */
    public static TsmEnumUserTicketsTicketUserType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsTicketUserType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
