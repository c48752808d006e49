/*
 * Lists twelve entry points into the event selection flow as snake_case strings, the same set as
 * the create and sell item origins but a separate type, so conversion between them goes through
 * the serialized string.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the point in the flow that the user entered the TSM event selection flow.
 */
public enum TsmEnumSellEventSelectionUiOrigin {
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
     * Holds the snake_case text passed to the constructor, for example "nfl_list_galrotro_upsell"
     * for NFL_LIST_GALROTRO_UPSELL.
     */
    public final String serializedName;

    TsmEnumSellEventSelectionUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for null so an optional origin needs no check.
     */
    public static String toSerializedName(TsmEnumSellEventSelectionUiOrigin enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Checks up to twelve constants in declaration order; "my_tickets" returns MY_TICKETS and does
     * not match MY_TICKETS_TICKET, because equality is exact rather than a prefix test.
     */
    public static TsmEnumSellEventSelectionUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumSellEventSelectionUiOrigin enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
