/*
 * Ties five origin constants to lowercase strings; toSerializedName and fromSerializedName convert
 * between them, and toString returns the same string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersDetailsUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone")
    ;

    public final String serializedName;

    TsmEnumTransfersDetailsUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersDetailsUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Compares each constant's string exactly, so "imessage" resolves to IMESSAGE, but "iMessage"
     * or a trailing space returns null where valueOf would throw.
     */
    public static TsmEnumTransfersDetailsUiOrigin fromSerializedName(String name) {
        for (TsmEnumTransfersDetailsUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
