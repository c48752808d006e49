/*
 * Names the checkout types, each tied to a lowercase wire name. toString returns that name for
 * serialising, and fromSerializedName parses it back, returning null when nothing matches.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutCheckoutType {
    AFFIRM("affirm"),
    APPLE_PAY("apple_pay"),
    CHECKOUT("checkout"),
    GOOGLE_PAY("google_pay");

    public final String serializedName;

    TsmEnumCheckoutCheckoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Passes null through instead of dereferencing it.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutCheckoutType source) {
        return source == null ? null : source.toString();
    }

    /**
     * Scans the constants in declaration order; "google_pay" gives GOOGLE_PAY, and an unmatched or
     * null input gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutCheckoutType fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutCheckoutType type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
