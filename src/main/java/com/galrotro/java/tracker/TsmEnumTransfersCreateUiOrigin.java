package com.galrotro.java.tracker;

/**
 * Five transfer origins, each stored with a lowercase serialized string. toString,
 * toSerializedName and fromSerializedName convert through that single field.
 */
public enum TsmEnumTransfersCreateUiOrigin {
    CHECKOUT("checkout"),
    EVENT_TICKETS("event_tickets"),
    IMESSAGE("imessage"),
    NOTIFICATION("notification"),
    STANDALONE("standalone");

    public final String serializedName;

    private TsmEnumTransfersCreateUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null-tolerant: returns null instead of throwing.
     */
    public static String toSerializedName(final TsmEnumTransfersCreateUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Returns the first constant whose string equals the input, e.g. "event_tickets" gives
     * EVENT_TICKETS; no match returns null.
     */
    public static TsmEnumTransfersCreateUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumTransfersCreateUiOrigin instance : TsmEnumTransfersCreateUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
