/*
 * Binds the two constants to "pass" and "ticket" and converts in both directions, giving null
 * where no constant applies.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersItemTicketType {
    PASS("pass"),
    TICKET("ticket")
    ;

    public final String serializedName;

    TsmEnumTransfersItemTicketType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersItemTicketType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Uses an exact equals on each serialized string; null or any other text falls through the
     * loop to the final null.
     */
    public static TsmEnumTransfersItemTicketType fromSerializedName(String name) {
        for (TsmEnumTransfersItemTicketType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
