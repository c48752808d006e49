/*
 * Two constants are bound to the strings "buyer" and "seller", with conversion between constant
 * and string that tolerates null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingModalUserIntentType {
    BUYER("buyer"),
    SELLER("seller")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingModalUserIntentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Works like reading serializedName, but a null reference returns null instead of throwing.
     */
    public static String toSerializedName(TsmEnumUserAccountLinkingModalUserIntentType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Returns BUYER for "buyer"; "Buyer", " buyer" or null return null, as matching is exact.
     */
    public static TsmEnumUserAccountLinkingModalUserIntentType fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingModalUserIntentType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
