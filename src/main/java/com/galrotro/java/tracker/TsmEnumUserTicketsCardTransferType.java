/*
 * Names the two transfer directions of a card and pairs each with its lowercase serialized string;
 * toSerializedName and fromSerializedName convert between them, and each maps null or unknown
 * input to null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsCardTransferType {

    /**
     * incoming card type
     */
    INCOMING("incoming"),
    /**
     * outgoing card type
     */
    OUTGOING("outgoing");

    public final String serializedName;

    TsmEnumUserTicketsCardTransferType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsCardTransferType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Matching is exact, so "OUTGOING" in upper case is not found and returns null.
     */
    public static TsmEnumUserTicketsCardTransferType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsCardTransferType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
