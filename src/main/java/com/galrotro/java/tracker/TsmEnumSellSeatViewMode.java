/*
 * Two view modes serialized as "Classic" and "Compact", with null-passing conversions in each
 * direction.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSeatViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    private TsmEnumSellSeatViewMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for a null mode, so an absent mode serializes as null rather than failing.
     */
    public static String toSerializedName(final TsmEnumSellSeatViewMode instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Exact match only: a trailing space or a lowercase first letter yields null.
     */
    public static TsmEnumSellSeatViewMode fromSerializedName(final String serializedName) {
        for (final TsmEnumSellSeatViewMode instance : TsmEnumSellSeatViewMode.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
