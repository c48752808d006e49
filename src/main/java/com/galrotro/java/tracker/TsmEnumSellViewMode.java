package com.galrotro.java.tracker;

/**
 * Three view modes, one of them serialized in mixed case as "AccountManager", with the usual
 * two-way string conversion.
 */
public enum TsmEnumSellViewMode {
    ACCOUNTMANAGER("AccountManager"),
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    private TsmEnumSellViewMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellViewMode instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Case matters here: "AccountManager" yields ACCOUNTMANAGER, while "accountmanager" or
     * "ACCOUNTMANAGER" yields null.
     */
    public static TsmEnumSellViewMode fromSerializedName(final String serializedName) {
        for (final TsmEnumSellViewMode instance : TsmEnumSellViewMode.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
