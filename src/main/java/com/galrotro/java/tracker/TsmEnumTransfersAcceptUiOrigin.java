package com.galrotro.java.tracker;

/**
 * Maps five transfer origin constants to lowercase strings and back. toString returns the
 * serialized string, and fromSerializedName finds a constant by exact comparison.
 */
public enum TsmEnumTransfersAcceptUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone");

    public final String serializedName;

    private TsmEnumTransfersAcceptUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null in, null out.
     */
    public static String toSerializedName(final TsmEnumTransfersAcceptUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Checks the five constants in order; "standalone" is found only after the other four miss,
     * and input with no match returns null.
     */
    public static TsmEnumTransfersAcceptUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumTransfersAcceptUiOrigin instance : TsmEnumTransfersAcceptUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
