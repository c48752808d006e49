/*
 * Five constants are each bound to a lowercase string, with helpers that tolerate null and turn a
 * constant into its string or a string back into its constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersInitiationUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone")
    ;

    public final String serializedName;

    TsmEnumTransfersInitiationUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersInitiationUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Walks values(), which copies the array on each call, and returns the first exact match;
     * because the strings are distinct at most one can match, and no match returns null.
     */
    public static TsmEnumTransfersInitiationUiOrigin fromSerializedName(String name) {
        for (TsmEnumTransfersInitiationUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
