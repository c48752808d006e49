/*
 * Names the product kinds an order status can refer to and converts each to and from its lowercase
 * serialized string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserVenueCommerceOrderStatusProductType {

    EXPERIENCE("experience"),
    FOOD("food"),
    MERCHANDISE("merchandise");

    public final String serializedName;

    TsmEnumUserVenueCommerceOrderStatusProductType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserVenueCommerceOrderStatusProductType value) {
        // Null in gives null out, so an absent product type serializes without an exception.
        if (value == null) return null;
        return value.serializedName;
    }

    public static TsmEnumUserVenueCommerceOrderStatusProductType fromSerializedName(String serializedName) {
        // Matching is exact: "food" finds FOOD, but "Food" or "FOOD" does not, and the loop falls
        // through to null.
        for (TsmEnumUserVenueCommerceOrderStatusProductType v : TsmEnumUserVenueCommerceOrderStatusProductType.values())
            if (v.serializedName.equals(serializedName))
                return v;
        // Also the result for a null argument, since equals(null) is false for every constant.
        return null;
    }
}
