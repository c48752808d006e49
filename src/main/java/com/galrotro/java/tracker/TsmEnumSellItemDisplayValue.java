/*
 * Maps three item display states, initialized, unverified and verified, to lower-case strings and
 * back, with null for null or unknown input.
 */
package com.galrotro.java.tracker;

/**
 * Current display value for this item
 */
public enum TsmEnumSellItemDisplayValue {
    INITIALIZED("initialized"),
    UNVERIFIED("unverified"),
    VERIFIED("verified");

    /**
     * Set in the constructor and returned by toString.
     */
    public final String serializedName;

    TsmEnumSellItemDisplayValue(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellItemDisplayValue enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Only three states decode here, so "active", which the create display value enum accepts,
     * returns null.
     */
    public static TsmEnumSellItemDisplayValue fromSerializedName(String serializedName) {
        for (TsmEnumSellItemDisplayValue enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
