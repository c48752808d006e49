/*
 * Lists the checkout payment types with their lowercase wire names. toString serialises a constant
 * to its wire name, and fromSerializedName turns the name back into a constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutPaymentType {
    AFFIRM("affirm"),
    APPLE_PAY("apple_pay"),
    CREDIT_CARD("credit_card"),
    GOOGLE_PAY("google_pay");

    public final String serializedName;

    TsmEnumCheckoutPaymentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * A null payment type gives null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutPaymentType source) {
        return source == null ? null : source.toString();
    }

    /**
     * Scans the four constants; "credit_card" gives CREDIT_CARD, and "card" or null gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutPaymentType fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutPaymentType type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
