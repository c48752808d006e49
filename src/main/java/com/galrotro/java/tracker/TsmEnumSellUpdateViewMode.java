package com.galrotro.java.tracker;

/**
 * Two view modes with capitalized serialized strings, "Classic" and "Compact", converted in both
 * directions through the serializedName field.
 */
public enum TsmEnumSellUpdateViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    private TsmEnumSellUpdateViewMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for null rather than throwing.
     */
    public static String toSerializedName(final TsmEnumSellUpdateViewMode instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Only the exact capitalized strings match; "classic" returns null, as does null.
     */
    public static TsmEnumSellUpdateViewMode fromSerializedName(final String serializedName) {
        for (final TsmEnumSellUpdateViewMode instance : TsmEnumSellUpdateViewMode.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
