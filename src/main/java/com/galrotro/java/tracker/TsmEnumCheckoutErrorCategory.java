/*
 * Lists the checkout error categories, each with its lowercase wire name. toString serialises a
 * constant to that name, and fromSerializedName reverses it, giving null for unmatched text.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutErrorCategory {
    AFFIRM("affirm"),
    CONTACT("contact"),
    DELIVERY_METHOD("delivery_method"),
    FATAL("fatal"),
    GENERAL("general"),
    PAYMENT("payment"),
    PRODUCT("product"),
    SHIPPING_ADDRESS("shipping_address"),
    /**
     * UNKNOWN is an ordinary constant that matches only the text "unknown"; fromSerializedName
     * does not use it as a fallback.
     */
    UNKNOWN("unknown");

    public final String serializedName;

    TsmEnumCheckoutErrorCategory(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null category gives null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutErrorCategory source) {
        return source == null ? null : source.toString();
    }

    /**
     * Up to nine comparisons; "shipping_address" gives SHIPPING_ADDRESS, and "SHIPPING_ADDRESS" or
     * null gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutErrorCategory fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutErrorCategory type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
