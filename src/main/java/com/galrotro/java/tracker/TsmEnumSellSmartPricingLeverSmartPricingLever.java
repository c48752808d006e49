/*
 * Maps four lever levels to lowercase strings and back. Constants and strings match letter for
 * letter apart from case, so MED is stored as "med" and NO_RISK_LEVERS as "no_risk_levers".
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSmartPricingLeverSmartPricingLever {
    HIGH("high"),
    LOW("low"),
    MED("med"),
    NO_RISK_LEVERS("no_risk_levers");

    public final String serializedName;

    private TsmEnumSellSmartPricingLeverSmartPricingLever(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Passing null returns null rather than dereferencing it.
     */
    public static String toSerializedName(final TsmEnumSellSmartPricingLeverSmartPricingLever instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * "no_risk_levers" gives NO_RISK_LEVERS, while "Med" or "MED" gives null because equals is
     * case-sensitive.
     */
    public static TsmEnumSellSmartPricingLeverSmartPricingLever fromSerializedName(final String serializedName) {
        for (final TsmEnumSellSmartPricingLeverSmartPricingLever instance : TsmEnumSellSmartPricingLeverSmartPricingLever.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
