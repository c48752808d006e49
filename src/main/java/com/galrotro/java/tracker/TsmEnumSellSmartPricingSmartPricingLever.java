/*
 * Holds the same four lever levels and lowercase strings as the other lever enum, as a separate
 * type, with two-way conversion through serializedName.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSmartPricingSmartPricingLever {
    HIGH("high"),
    LOW("low"),
    MED("med"),
    NO_RISK_LEVERS("no_risk_levers");

    public final String serializedName;

    private TsmEnumSellSmartPricingSmartPricingLever(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for null input, mirroring fromSerializedName's null result for unknown text.
     */
    public static String toSerializedName(final TsmEnumSellSmartPricingSmartPricingLever instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * "high" yields HIGH; "High", null or an unlisted level returns null after all four constants
     * are checked.
     */
    public static TsmEnumSellSmartPricingSmartPricingLever fromSerializedName(final String serializedName) {
        for (final TsmEnumSellSmartPricingSmartPricingLever instance : TsmEnumSellSmartPricingSmartPricingLever.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
