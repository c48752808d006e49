/*
 * Holds the single screen an order confirmation can originate from, together with its serialized
 * string and converters that return null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsOrderConfirmationUiOrigin {

    /**
     * coming from PD
     */
    EVENT_TICKETS("event_tickets");

    /**
     * Serialized form of the constant, read by toString and both static helpers.
     */
    public final String serializedName;

    TsmEnumUserTicketsOrderConfirmationUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsOrderConfirmationUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Only "event_tickets" matches; every other string, including "EVENT_TICKETS" or null, returns
     * null, so callers must handle a null result.
     */
    public static TsmEnumUserTicketsOrderConfirmationUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsOrderConfirmationUiOrigin value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
