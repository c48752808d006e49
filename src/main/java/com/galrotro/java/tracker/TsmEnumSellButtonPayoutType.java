/*
 * Two payout types, BANK and SRO_CREDIT, bound to "bank" and "sro_credit" and converted in both
 * directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellButtonPayoutType {
    BANK( "bank"),
    SRO_CREDIT( "sro_credit");

    public final String serializedName;

    TsmEnumSellButtonPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null maps to null; any constant maps to its stored string.
     */
    public static String toSerializedName(TsmEnumSellButtonPayoutType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * "sro_credit" resolves to SRO_CREDIT; "sro-credit" and "SRO_CREDIT" do not, and those return
     * null.
     */
    public static TsmEnumSellButtonPayoutType fromSerializedName(String text) {
        for (TsmEnumSellButtonPayoutType value : TsmEnumSellButtonPayoutType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
