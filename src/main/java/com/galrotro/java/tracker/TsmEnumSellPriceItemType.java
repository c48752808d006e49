/*
 * Names eight price-item actions with their snake_case strings. toSerializedName, toString and
 * fromSerializedName all convert through the same single field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPriceItemType {
    EDIT_PRICE("edit_price"),
    EXIT_EDIT_PRICE("exit_edit_price"),
    NEXT_EVENT("next_event"),
    PREVIOUS_EVENT("previous_event"),
    SAVE_PRICE("save_price"),
    TAB_NEXT_EVENT("tab_next_event"),
    TAB_NEXT_LISTING("tab_next_listing"),
    VIEW_SIMILAR_TICKETS("view_similar_tickets");

    /**
     * Every value is distinct, so a round trip through toSerializedName then fromSerializedName
     * gives back the same constant.
     */
    public final String serializedName;

    private TsmEnumSellPriceItemType(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null in gives null out instead of throwing.
     */
    public static String toSerializedName(final TsmEnumSellPriceItemType instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Scans values() in declaration order; for example, "save_price" stops at the fifth constant.
     */
    public static TsmEnumSellPriceItemType fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPriceItemType instance : TsmEnumSellPriceItemType.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
