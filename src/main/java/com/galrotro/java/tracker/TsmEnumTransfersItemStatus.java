/*
 * Four status constants are each fixed to a lowercase string, with conversions that pass null
 * through rather than throw.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersItemStatus {
    ACCEPTED("accepted"),
    AVAILABLE("available"),
    PENDING("pending"),
    UNAVAILABLE("unavailable")
    ;

    public final String serializedName;

    TsmEnumTransfersItemStatus(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Works like reading serializedName directly, but accepts null.
     */
    public static String toSerializedName(TsmEnumTransfersItemStatus value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Unrecognized text such as "Accepted" returns null, so a caller can detect a bad value only
     * by the null result.
     */
    public static TsmEnumTransfersItemStatus fromSerializedName(String name) {
        for (TsmEnumTransfersItemStatus value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
