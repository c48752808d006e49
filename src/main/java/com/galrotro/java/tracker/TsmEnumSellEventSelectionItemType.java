/*
 * Names twelve event selection interactions with snake_case wire strings. Like the other enums in
 * this package, it stores each string in a public final field set by the constructor and converts
 * through two static helpers that tolerate null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellEventSelectionItemType {
    ADD_OR_EDIT_EVENTS("add_or_edit_events"),
    CONFIRM_EVENT_SELECTION("confirm_event_selection"),
    DESELECT_ALL_EVENTS("deselect_all_events"),
    DESELECT_EVENT("deselect_event"),
    EXIT_ADD_OR_EDIT("exit_add_or_edit"),
    EXIT_ALL_EVENTS("exit_all_events"),
    EXIT_EVENT_SELECTION("exit_event_selection"),
    SEARCH_FOCUS("search_focus"),
    SEARCH_RETURN("search_return"),
    SELECT_ALL_EVENTS("select_all_events"),
    SELECT_EVENT("select_event"),
    SWITCH_EVENT("switch_event");

    /**
     * Public and final, so callers may read it directly; toSerializedName adds only a null check.
     */
    public final String serializedName;

    TsmEnumSellEventSelectionItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null in gives null out.
     */
    public static String toSerializedName(TsmEnumSellEventSelectionItemType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * "switch_event", the last constant declared, matches after eleven failed comparisons;
     * "add_or_edit_events" also exists in the event selection page type, so the enum used to
     * decode it decides which constant comes back.
     */
    public static TsmEnumSellEventSelectionItemType fromSerializedName(String serializedName) {
        for (TsmEnumSellEventSelectionItemType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
