/*
 * Associates each promotion display type with an underscored string: toString and toSerializedName
 * produce it, and fromSerializedName parses it back by linear search over the eight constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPromotionDisplayType {
    CUSTOM_IMAGE( "custom_image"),
    DAILY_TAP( "daily_tap"),
    EVENT_DETAIL( "event_detail"),
    FEATURED_EVENT( "featured_event"),
    FEATURED_PERFORMER( "featured_performer"),
    PRICE_DROP( "price_drop"),
    REFERRAL( "referral"),
    STATIC_LIST( "static_list");

    public final String serializedName;

    TsmEnumPromotionDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null in, null out; otherwise the constant's stored string.
     */
    public static String toSerializedName(TsmEnumPromotionDisplayType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Case-sensitive: "price_drop" maps to PRICE_DROP, while "PRICE_DROP", the constant's own
     * name, maps to null.
     */
    public static TsmEnumPromotionDisplayType fromSerializedName(String text) {
        for (TsmEnumPromotionDisplayType value : TsmEnumPromotionDisplayType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
