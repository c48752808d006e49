/*
 * Converts eight sell flow pages to and from snake_case strings; they cover the four sell item
 * pages, the event group page and "event_selection", but not "all_events" or "add_or_edit_events".
 */
package com.galrotro.java.tracker;

/**
 * Indicates the page inside the sell flow
 */
public enum TsmEnumSellPageType {
    EDIT_PRICE("edit_price"),
    EVENT_GROUP("event_group"),
    EVENT_SELECTION("event_selection"),
    EVENT_TICKET("event_ticket"),
    LISTING("listing"),
    PAYOUT_METHOD("payout_method"),
    PREFERENCES("preferences"),
    SUMMARY("summary");

    /**
     * Set in the constructor; toString returns it.
     */
    public final String serializedName;

    TsmEnumSellPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for null.
     */
    public static String toSerializedName(TsmEnumSellPageType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * For example "payout_method" returns PAYOUT_METHOD, while "all_events" returns null since no
     * constant here carries it.
     */
    public static TsmEnumSellPageType fromSerializedName(String serializedName) {
        for (TsmEnumSellPageType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
