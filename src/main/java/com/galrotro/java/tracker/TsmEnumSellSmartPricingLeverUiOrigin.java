/*
 * Converts between twelve origin constants and their snake_case strings. toString and
 * toSerializedName both read serializedName, and fromSerializedName searches for it. The values
 * match the other origin enums here, but each enum is a distinct type.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellSmartPricingLeverUiOrigin {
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
     * Assigned only in the constructor and distinct per constant, which keeps the reverse lookup
     * one-to-one.
     */
    public final String serializedName;

    private TsmEnumSellSmartPricingLeverUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null-safe: a missing origin becomes null instead of raising an exception.
     */
    public static String toSerializedName(final TsmEnumSellSmartPricingLeverUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Iterates in declaration order and returns the first equal string, e.g. "parties" yields
     * PARTIES and not PARTIES_SELL_CONFIRM, since equals requires the whole string to match.
     */
    public static TsmEnumSellSmartPricingLeverUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumSellSmartPricingLeverUiOrigin instance : TsmEnumSellSmartPricingLeverUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
