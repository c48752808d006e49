/*
 * Maps the two edit kinds, add and update, to lower-case strings and back, returning null for null
 * or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellEditType {
    ADD("add"),
    UPDATE("update");

    public final String serializedName;

    TsmEnumSellEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellEditType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * An unknown value such as "delete" returns null rather than throwing, so callers must check
     * the result.
     */
    public static TsmEnumSellEditType fromSerializedName(String serializedName) {
        for (TsmEnumSellEditType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
