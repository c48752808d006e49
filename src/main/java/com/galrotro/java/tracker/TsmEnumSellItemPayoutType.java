/*
 * Converts the sell item payout type between BANK or SRO_CREDIT and "bank" or "sro_credit",
 * returning null when there is no match.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the user's current selected payout type
 */
public enum TsmEnumSellItemPayoutType {
    BANK("bank"),
    SRO_CREDIT("sro_credit");

    /**
     * Wire text, also returned by toString.
     */
    public final String serializedName;

    TsmEnumSellItemPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellItemPayoutType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Exact comparison, so null, "BANK" or "sro" all return null.
     */
    public static TsmEnumSellItemPayoutType fromSerializedName(String serializedName) {
        for (TsmEnumSellItemPayoutType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
