/*
 * Single-constant enum mapping SUMMARY to "summary" and back, passing null through unchanged.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellButtonPageType {
    SUMMARY( "summary");

    public final String serializedName;

    TsmEnumSellButtonPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Overridden so the printed form is "summary", the same text toSerializedName returns.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellButtonPageType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Only "summary" matches; "Summary", empty text or null returns null.
     */
    public static TsmEnumSellButtonPageType fromSerializedName(String text) {
        for (TsmEnumSellButtonPageType value : TsmEnumSellButtonPageType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
