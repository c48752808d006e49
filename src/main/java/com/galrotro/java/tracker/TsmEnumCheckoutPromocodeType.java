/*
 * A single promo code type with its wire name. toString returns that name, and fromSerializedName
 * accepts only the matching text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutPromocodeType {
    DISCOUNT("discount");

    public final String serializedName;

    TsmEnumCheckoutPromocodeType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutPromocodeType source) {
        return source == null ? null : source.toString();
    }

    /**
     * Only "discount" resolves, to DISCOUNT; any other input gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutPromocodeType fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutPromocodeType type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
