/*
 * Holds the one page type EVENT_GROUP, serialised as "event_group", with converters that return
 * null for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellEventGroupPageType {
    EVENT_GROUP("event_group");

    public final String serializedName;

    TsmEnumSellEventGroupPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Gives "event_group" wherever the value is turned into text.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellEventGroupPageType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * One comparison; "event_group" returns EVENT_GROUP, and "EVENT_GROUP" or null returns null.
     */
    public static TsmEnumSellEventGroupPageType fromSerializedName(String serializedName) {
        for (TsmEnumSellEventGroupPageType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
