/*
 * Three constants are paired with lowercase strings and converted either way, with null meaning no
 * value or no match.
 */
package com.galrotro.java.tracker;

public enum TsmEnumTransfersSummaryEditItemType {
    PRICE("price"),
    QUANTITY("quantity"),
    RECIPIENT("recipient")
    ;

    public final String serializedName;

    TsmEnumTransfersSummaryEditItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returning serializedName here means string concatenation prints "price" for PRICE, not the
     * constant name.
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumTransfersSummaryEditItemType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Null input cannot throw, because equals is called on the constant's string and never on the
     * argument.
     */
    public static TsmEnumTransfersSummaryEditItemType fromSerializedName(String name) {
        for (TsmEnumTransfersSummaryEditItemType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
