/*
 * Five constants each hold a lowercase string, exposed through the public field, toString and
 * toSerializedName; fromSerializedName maps the string back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersItemUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone")
    ;

    public final String serializedName;

    TsmEnumTransfersItemUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersItemUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Searches in declaration order and stops at the first equal string; "standalone" resolves to
     * STANDALONE, while an empty string, "STANDALONE" or null yields null.
     */
    public static TsmEnumTransfersItemUiOrigin fromSerializedName(String name) {
        for (TsmEnumTransfersItemUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
