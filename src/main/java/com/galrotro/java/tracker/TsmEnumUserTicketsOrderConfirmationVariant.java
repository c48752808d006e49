/*
 * Lists the order confirmation variants, two of them host buy flows, and maps each to its
 * lowercase serialized name. toSerializedName turns a constant into that name and
 * fromSerializedName reverses it, both answering null for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsOrderConfirmationVariant {

    DOWNLOAD_APP("download_app"),
    GENERIC("generic"),
    /**
     * host buy flow that takes user to education modal
     */
    PARTIES_EDUCATION("parties_education"),
    /**
     * host buy flow that takes user to add reserved tickets
     */
    START_A_PARTY("start_a_party");

    public final String serializedName;

    TsmEnumUserTicketsOrderConfirmationVariant(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsOrderConfirmationVariant value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Each call scans values() from DOWNLOAD_APP onward; "start_a_party" is found only at the
     * fourth and last constant.
     */
    public static TsmEnumUserTicketsOrderConfirmationVariant fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsOrderConfirmationVariant value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
