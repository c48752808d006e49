/*
 * Maps two constants to "buyer" and "seller" and converts either way, with null for null or
 * unrecognized input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingButtonUserIntentType {
    BUYER("buyer"),
    SELLER("seller")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingButtonUserIntentType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Overriding toString makes SELLER print as "seller", the same value that toSerializedName
     * gives.
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumUserAccountLinkingButtonUserIntentType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * A null name cannot throw here, since equals is invoked on the stored string.
     */
    public static TsmEnumUserAccountLinkingButtonUserIntentType fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingButtonUserIntentType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
