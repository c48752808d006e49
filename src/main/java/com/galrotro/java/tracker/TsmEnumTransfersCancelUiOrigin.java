package com.galrotro.java.tracker;

/**
 * Pairs the same five transfer origins and lowercase strings used by the other transfer origin
 * enums, as its own type, with two-way conversion through serializedName.
 */
public enum TsmEnumTransfersCancelUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone");

    public final String serializedName;

    private TsmEnumTransfersCancelUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Passes null through unchanged.
     */
    public static String toSerializedName(final TsmEnumTransfersCancelUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Case-sensitive: "notification" gives NOTIFICATION, while "Notification" or null give null.
     */
    public static TsmEnumTransfersCancelUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumTransfersCancelUiOrigin instance : TsmEnumTransfersCancelUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
