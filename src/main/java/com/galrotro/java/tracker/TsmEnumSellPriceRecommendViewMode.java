/*
 * Carries the same two capitalized view-mode strings as the other view-mode enums. As a separate
 * type, its values cannot be mixed with theirs at compile time.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPriceRecommendViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    private TsmEnumSellPriceRecommendViewMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellPriceRecommendViewMode instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Returns null on unknown input rather than throwing, unlike Enum.valueOf, which would also
     * expect "CLASSIC" instead of "Classic".
     */
    public static TsmEnumSellPriceRecommendViewMode fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPriceRecommendViewMode instance : TsmEnumSellPriceRecommendViewMode.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
