/*
 * Holds one interaction method with its serialized string and converts between the two in both
 * directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserVenueInteractionMethod {

    /**
     * The leading underscore is needed because a Java identifier cannot begin with a digit; the
     * serialized form keeps the digit.
     */
    _3D_TOUCH_PEEK("3d_touch_peek");

    public final String serializedName;

    TsmEnumUserVenueInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserVenueInteractionMethod value) {
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserVenueInteractionMethod fromSerializedName(String serializedName) {
        for (TsmEnumUserVenueInteractionMethod v : TsmEnumUserVenueInteractionMethod.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Anything other than exactly "3d_touch_peek", null included, returns null.
        return null;
    }
}
