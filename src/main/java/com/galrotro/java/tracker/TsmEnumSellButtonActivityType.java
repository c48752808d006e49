/*
 * Maps five activity-type constants to underscored strings: toSerializedName and toString give the
 * string, and fromSerializedName finds the constant, or null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellButtonActivityType {
    BANK_INFORMATION( "bank_information"),
    LIST_TICKETS( "list_tickets"),
    PERSONAL_INFORMATION( "personal_information"),
    UPDATE_PRICE( "update_price"),
    VERIFY_INFORMATION( "verify_information");

    public final String serializedName;

    TsmEnumSellButtonActivityType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellButtonActivityType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Iterates values() and returns on the first match, so "update_price" stops at UPDATE_PRICE
     * and an unknown string walks all five before returning null.
     */
    public static TsmEnumSellButtonActivityType fromSerializedName(String text) {
        for (TsmEnumSellButtonActivityType value : TsmEnumSellButtonActivityType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
