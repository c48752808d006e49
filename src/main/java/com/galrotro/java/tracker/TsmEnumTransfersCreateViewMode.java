package com.galrotro.java.tracker;

/**
 * Two view modes serialized as the capitalized words "Classic" and "Compact". Conversion in both
 * directions reads or searches the serializedName field.
 */
public enum TsmEnumTransfersCreateViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    private TsmEnumTransfersCreateViewMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Yields null for a null mode.
     */
    public static String toSerializedName(final TsmEnumTransfersCreateViewMode instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Exact, case-sensitive lookup; "compact" or null return null instead of throwing.
     */
    public static TsmEnumTransfersCreateViewMode fromSerializedName(final String serializedName) {
        for (final TsmEnumTransfersCreateViewMode instance : TsmEnumTransfersCreateViewMode.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
