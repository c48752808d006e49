/*
 * Lists two payout kinds with their lowercase strings and converts between constant and string
 * through the serializedName field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPricePayoutType {
    BANK("bank"),
    SRO_CREDIT("sro_credit");

    public final String serializedName;

    private TsmEnumSellPricePayoutType(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Tolerates null by returning null, so an unset payout type passes through unchanged.
     */
    public static String toSerializedName(final TsmEnumSellPricePayoutType instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * The lookup compares the serialized value, not the constant name: "bank" gives BANK, while
     * "BANK" gives null.
     */
    public static TsmEnumSellPricePayoutType fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPricePayoutType instance : TsmEnumSellPricePayoutType.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
