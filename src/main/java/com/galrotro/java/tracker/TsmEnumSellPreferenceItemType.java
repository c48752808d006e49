/*
 * Maps three exit actions of the preferences screen, for payout, quantity and splits, to
 * snake_case strings and back, returning null for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPreferenceItemType {
    EXIT_PAYOUT("exit_payout"),
    EXIT_QUANTITY("exit_quantity"),
    EXIT_SPLITS("exit_splits");

    /**
     * Holds the snake_case text set by the constructor.
     */
    public final String serializedName;

    TsmEnumSellPreferenceItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellPreferenceItemType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * For example "exit_splits" returns EXIT_SPLITS, while "splits" returns null.
     */
    public static TsmEnumSellPreferenceItemType fromSerializedName(String serializedName) {
        for (TsmEnumSellPreferenceItemType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
