/*
 * Converts the payout type selected during event selection between BANK or SRO_CREDIT and "bank"
 * or "sro_credit", returning null for null or unknown input.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the user's current selected payout type
 */
public enum TsmEnumSellEventSelectionPayoutType {
    BANK("bank"),
    SRO_CREDIT("sro_credit");

    /**
     * Lower-case wire text; toString returns it unchanged.
     */
    public final String serializedName;

    TsmEnumSellEventSelectionPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellEventSelectionPayoutType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * The match is exact, so "Bank" or "sro" returns null; a value from another payout enum must
     * be passed as its string to decode here.
     */
    public static TsmEnumSellEventSelectionPayoutType fromSerializedName(String serializedName) {
        for (TsmEnumSellEventSelectionPayoutType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
