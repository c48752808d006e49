/*
 * Wraps a single page type whose serialized string is "edit_price", with the same null-passing
 * conversion in both directions as the other tracker enums.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPricePageType {
    EDIT_PRICE("edit_price");

    public final String serializedName;

    private TsmEnumSellPricePageType(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellPricePageType instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Only the exact text "edit_price" yields a constant; anything else, including null or an
     * empty string, yields null.
     */
    public static TsmEnumSellPricePageType fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPricePageType instance : TsmEnumSellPricePageType.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
