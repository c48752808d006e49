/*
 * Converts a sell payout type between BANK or SRO_CREDIT and "bank" or "sro_credit", with null for
 * null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPayoutType {
    BANK("bank"),
    SRO_CREDIT("sro_credit");

    /**
     * Lower-case wire text, also given by toString.
     */
    public final String serializedName;

    TsmEnumSellPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellPayoutType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Exact equality; "sro", the preference method's text, does not match SRO_CREDIT and returns
     * null.
     */
    public static TsmEnumSellPayoutType fromSerializedName(String serializedName) {
        for (TsmEnumSellPayoutType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
