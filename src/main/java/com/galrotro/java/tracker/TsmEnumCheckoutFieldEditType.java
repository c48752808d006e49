/*
 * Lists the three kinds of checkout field edit with their wire names. toString returns the wire
 * name, and fromSerializedName resolves the name back to a constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutFieldEditType {
    ADD("add"),
    REMOVE("remove"),
    UPDATE("update");

    public final String serializedName;

    TsmEnumCheckoutFieldEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null passes through as null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutFieldEditType source) {
        return source == null ? null : source.toString();
    }

    /**
     * "update" gives UPDATE, and any other text, or null, gives null.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutFieldEditType fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutFieldEditType type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
