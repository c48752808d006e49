/*
 * Lists twelve entry points into the create flow as snake_case wire strings. The same twelve
 * strings appear in the event selection and sell item origin enums, but as separate types a value
 * can only move between them through its serialized string.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the point in the flow that the user entered the TSM create flow.
 */
public enum TsmEnumSellCreateUiOrigin {
    ACCOUNT_MANAGER("account_manager"),
    EVENT_TICKET("event_ticket"),
    EVENT_TICKET_EXPANDED("event_ticket_expanded"),
    EXCHANGE_MODAL("exchange_modal"),
    LEGACY_FLOW("legacy_flow"),
    MY_TICKETS("my_tickets"),
    MY_TICKETS_TICKET("my_tickets_ticket"),
    NFL_LIST_GALROTRO_UPSELL("nfl_list_galrotro_upsell"),
    PARTIES("parties"),
    PARTIES_SELL_CONFIRM("parties_sell_confirm"),
    RESALE_FLOW("resale_flow"),
    SELL_LANDING("sell_landing");

    /**
     * Set from the constructor argument; the snake_case text differs from the constant name only
     * in case.
     */
    public final String serializedName;

    TsmEnumSellCreateUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for null so an optional origin passes straight through.
     */
    public static String toSerializedName(TsmEnumSellCreateUiOrigin enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Linear search over twelve constants on each call; "resale_flow" returns RESALE_FLOW, while
     * "Resale_Flow" or "" returns null.
     */
    public static TsmEnumSellCreateUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumSellCreateUiOrigin enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
