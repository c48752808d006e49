/*
 * Converts the close-modal view mode between CLASSIC or COMPACT and the capitalised strings
 * "Classic" or "Compact", with null returned for null or unmatched input in either direction.
 */
package com.galrotro.java.tracker;

/**
 * The 'view_mode' indicates the mode in which the close modal is shown, for example “Classic”,
 * “Compact”.
 */
public enum TsmEnumSellCloseViewMode {
    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    TsmEnumSellCloseViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the capitalised wire name, so logs show "Compact" and not the constant name COMPACT.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellCloseViewMode enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * The comparison is case-sensitive against the capitalised names, so "classic" returns null
     * rather than CLASSIC; the loop checks values() in declaration order and stops at the first
     * match.
     */
    public static TsmEnumSellCloseViewMode fromSerializedName(String serializedName) {
        for (TsmEnumSellCloseViewMode enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
