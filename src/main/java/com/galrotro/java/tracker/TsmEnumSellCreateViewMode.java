/*
 * Converts the create-modal view mode between CLASSIC or COMPACT and "Classic" or "Compact"; it
 * carries the same strings as the close view mode enum but is a distinct type.
 */
package com.galrotro.java.tracker;

/**
 * The 'view_mode' indicates the mode in which the create modal is shown, for example “Classic”,
 * “Compact”.
 */
public enum TsmEnumSellCreateViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    TsmEnumSellCreateViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Yields the capitalised wire name, for example "Classic".
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellCreateViewMode enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Case-sensitive, so "compact" returns null; callers must supply the capitalised form.
     */
    public static TsmEnumSellCreateViewMode fromSerializedName(String serializedName) {
        for (TsmEnumSellCreateViewMode enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
