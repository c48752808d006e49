/*
 * Holds the two orientations for displaying checkout listings, each with its wire name. toString
 * returns the wire name, and fromSerializedName parses it back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutListingsDisplayOrientation {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");

    public final String serializedName;

    TsmEnumCheckoutListingsDisplayOrientation(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null when the orientation is null.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutListingsDisplayOrientation source) {
        return source == null ? null : source.toString();
    }

    /**
     * "vertical" gives VERTICAL, while "VERTICAL" or null gives null, since equals is
     * case-sensitive.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutListingsDisplayOrientation fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutListingsDisplayOrientation type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
