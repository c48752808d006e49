/*
 * Maps CLASSIC and COMPACT to the capitalized strings "Classic" and "Compact", converting in both
 * directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellButtonViewMode {
    CLASSIC( "Classic"),
    COMPACT( "Compact");

    public final String serializedName;

    TsmEnumSellButtonViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellButtonViewMode value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Unlike the lowercase strings elsewhere here, these start with a capital, and equals is
     * case-sensitive, so "classic" returns null while "Classic" returns CLASSIC.
     */
    public static TsmEnumSellButtonViewMode fromSerializedName(String text) {
        for (TsmEnumSellButtonViewMode value : TsmEnumSellButtonViewMode.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
