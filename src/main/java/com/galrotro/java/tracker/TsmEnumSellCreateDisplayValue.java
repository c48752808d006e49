/*
 * Maps seven item display states to lower-case wire strings and back; each constant stores its
 * string once, and toString, toSerializedName and fromSerializedName all read that field, so
 * renaming a constant leaves the emitted text unchanged.
 */
package com.galrotro.java.tracker;

/**
 * Current display value for this item
 */
public enum TsmEnumSellCreateDisplayValue {
    ACTIVE("active"),
    DELETED("deleted"),
    INITIALIZED("initialized"),
    PENDING("pending"),
    SUSPENDED("suspended"),
    UNVERIFIED("unverified"),
    VERIFIED("verified");

    public final String serializedName;

    TsmEnumSellCreateDisplayValue(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null in gives null out, so an absent display value can be forwarded without a check.
     */
    public static String toSerializedName(TsmEnumSellCreateDisplayValue enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Scans all seven constants; only "active" matches ACTIVE, not "ACTIVE", and unmatched or null
     * input falls through to null.
     */
    public static TsmEnumSellCreateDisplayValue fromSerializedName(String serializedName) {
        for (TsmEnumSellCreateDisplayValue enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
