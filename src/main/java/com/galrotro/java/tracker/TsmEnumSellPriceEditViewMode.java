/*
 * Holds two view modes whose serialized strings are capitalized words, unlike the snake_case
 * values in several neighboring enums, and converts them to and from those strings.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPriceEditViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    private TsmEnumSellPriceEditViewMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellPriceEditViewMode instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Comparison is exact: "Compact" returns COMPACT, but "compact", "COMPACT" or null return
     * null.
     */
    public static TsmEnumSellPriceEditViewMode fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPriceEditViewMode instance : TsmEnumSellPriceEditViewMode.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
