/*
 * Names the three travel modes for venue directions and converts each to and from the lowercase
 * string that represents it.
 */
package com.galrotro.java.tracker;

public enum TsmEnumVenueDirectionsDirectionMethod {

    DRIVE("drive"),
    TRANSIT("transit"),
    WALK("walk");

    public final String serializedName;

    TsmEnumVenueDirectionsDirectionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumVenueDirectionsDirectionMethod value) {
        // Null passes through as null instead of raising a NullPointerException.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumVenueDirectionsDirectionMethod fromSerializedName(String serializedName) {
        // Checks DRIVE, TRANSIT and WALK in turn and stops at the first exact match, so "walk"
        // returns WALK on the third comparison.
        for (TsmEnumVenueDirectionsDirectionMethod v : TsmEnumVenueDirectionsDirectionMethod.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Reached for null and for any text that matches none of the three.
        return null;
    }
}
