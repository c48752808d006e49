/*
 * Converts the three pages of the event selection flow to and from their snake_case strings, with
 * null returned for null or unmatched input.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the page inside the event selection flow
 */
public enum TsmEnumSellEventSelectionPageType {
    ADD_OR_EDIT_EVENTS("add_or_edit_events"),
    ALL_EVENTS("all_events"),
    EVENT_SELECTION("event_selection");

    public final String serializedName;

    TsmEnumSellEventSelectionPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null passes through, so an unset page can be forwarded unchanged.
     */
    public static String toSerializedName(TsmEnumSellEventSelectionPageType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * For example "all_events" returns ALL_EVENTS, while "event_group", which the sell page type
     * enum accepts, returns null here.
     */
    public static TsmEnumSellEventSelectionPageType fromSerializedName(String serializedName) {
        for (TsmEnumSellEventSelectionPageType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
