/*
 * Three constants each carry a lowercase serialized string, and static helpers translate between
 * constant and string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersIncomingTransferType {
    FREE("free"),
    PAID("paid"),
    UNVERIFIED("unverified")
    ;

    public final String serializedName;

    TsmEnumTransfersIncomingTransferType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * A null argument yields null instead of a NullPointerException, so an absent value passes
     * through unchanged.
     */
    public static String toSerializedName(TsmEnumTransfersIncomingTransferType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Any name other than "free", "paid" or "unverified", including null, returns null.
     */
    public static TsmEnumTransfersIncomingTransferType fromSerializedName(String name) {
        for (TsmEnumTransfersIncomingTransferType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
