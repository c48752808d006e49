/*
 * Holds the two fee-display choices with their wire names. toString returns the wire name, and
 * fromSerializedName maps a wire name back to a constant or to null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutFeeChoice {
    HIDE_FEES("hide_fees"),
    SHOW_FEES("show_fees");

    public final String serializedName;

    TsmEnumCheckoutFeeChoice(String serializedName) {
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
    public static String toSerializedName(TsmEnumCheckoutFeeChoice source) {
        return source == null ? null : source.toString();
    }

    /**
     * "hide_fees" gives HIDE_FEES, while text that differs in case or spelling gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutFeeChoice fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutFeeChoice type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
