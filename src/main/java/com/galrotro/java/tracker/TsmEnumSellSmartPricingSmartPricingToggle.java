/*
 * Two-state toggle stored as "off" and "on", converted both ways through the serializedName field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSmartPricingSmartPricingToggle {
    OFF("off"),
    ON("on");

    public final String serializedName;

    private TsmEnumSellSmartPricingSmartPricingToggle(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null toggle serializes as null, not as "off".
     */
    public static String toSerializedName(final TsmEnumSellSmartPricingSmartPricingToggle instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Null, "ON" or any other text yields null, so a null result stays distinct from OFF and
     * callers must handle it separately.
     */
    public static TsmEnumSellSmartPricingSmartPricingToggle fromSerializedName(final String serializedName) {
        for (final TsmEnumSellSmartPricingSmartPricingToggle instance : TsmEnumSellSmartPricingSmartPricingToggle.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
