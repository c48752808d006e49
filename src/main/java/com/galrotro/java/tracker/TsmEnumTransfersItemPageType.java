/*
 * Two constants carry lowercase strings; the static helpers and toString expose that string, and a
 * reverse lookup finds the constant for it.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersItemPageType {
    EVENT_TICKETS("event_tickets"),
    TRANSFER_INITIATION("transfer_initiation")
    ;

    public final String serializedName;

    TsmEnumTransfersItemPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersItemPageType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Returns TRANSFER_INITIATION for "transfer_initiation"; the upper-case constant spelling or a
     * null input returns null, because equals is exact.
     */
    public static TsmEnumTransfersItemPageType fromSerializedName(String name) {
        for (TsmEnumTransfersItemPageType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
