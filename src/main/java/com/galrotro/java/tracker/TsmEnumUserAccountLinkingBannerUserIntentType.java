/*
 * Two constants carry the strings "buyer" and "seller", with conversion in both directions that
 * returns null where no mapping exists.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingBannerUserIntentType {
    BUYER("buyer"),
    SELLER("seller")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingBannerUserIntentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Passing null returns null instead of dereferencing it.
     */
    public static String toSerializedName(TsmEnumUserAccountLinkingBannerUserIntentType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Only the exact strings "buyer" and "seller" match; anything else, null included, returns
     * null.
     */
    public static TsmEnumUserAccountLinkingBannerUserIntentType fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingBannerUserIntentType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
