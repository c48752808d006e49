/*
 * Lists the checkout step names with their wire names. toString yields the wire name, and
 * fromSerializedName reverses it, or returns null for text that does not match.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutItemStepName {
    ADD_ONS("add_ons"),
    BILLING("billing"),
    CONTACT("contact"),
    DELIVERY("delivery"),
    REVIEW("review"),
    TICKET_TYPES("ticket_types");

    public final String serializedName;

    TsmEnumCheckoutItemStepName(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null-safe conversion.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutItemStepName source) {
        return source == null ? null : source.toString();
    }

    /**
     * Exact match over six constants; "ticket_types" gives TICKET_TYPES, and "tickets" gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutItemStepName fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutItemStepName type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
