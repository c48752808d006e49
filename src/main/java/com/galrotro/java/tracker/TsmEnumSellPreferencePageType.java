/*
 * Maps each of the four page-type constants to its lowercase serialized string and converts in
 * both directions. toSerializedName and toString read the stored string, and fromSerializedName
 * scans the constants for an exact match.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPreferencePageType {
    PAYOUT_METHOD("payout_method"),
    QUANTITY("quantity"),
    SPLITS("splits"),
    UPDATE_PAYOUT_METHOD("update_payout_method");

    /**
     * Set once by the constructor. No two constants here share a value, so the reverse lookup can
     * resolve only one way.
     */
    public final String serializedName;

    private TsmEnumSellPreferencePageType(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellPreferencePageType instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Matching is case-sensitive: "quantity" yields QUANTITY, while "Quantity", null or any
     * unknown text falls through the loop and returns null.
     */
    public static TsmEnumSellPreferencePageType fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPreferencePageType instance : TsmEnumSellPreferencePageType.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
