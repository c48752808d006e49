/*
 * Converts the four pages of the sell item flow to and from snake_case strings, with the
 * converters returning null for null or unmatched input.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the page inside the sell flow
 */
public enum TsmEnumSellItemPageType {
    EVENT_TICKET("event_ticket"),
    LISTING("listing"),
    PREFERENCES("preferences"),
    SUMMARY("summary");

    /**
     * Holds the lower-case text passed to the constructor.
     */
    public final String serializedName;

    TsmEnumSellItemPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellItemPageType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * For example "summary" returns SUMMARY, while "payout_method", which the sell page type enum
     * accepts, returns null here.
     */
    public static TsmEnumSellItemPageType fromSerializedName(String serializedName) {
        for (TsmEnumSellItemPageType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
