/*
 * Carries the same twelve origin constants and snake_case strings as the other origin enums here,
 * as its own type. Conversion in both directions goes through the public serializedName field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPriceUiOrigin {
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
     * Public and final, so callers may read it directly; it always equals what toString returns.
     */
    public final String serializedName;

    private TsmEnumSellPriceUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellPriceUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Each call walks values(), which returns a fresh copy of the constants, and compares in
     * declaration order, so "sell_landing" is only found after all twelve are checked.
     */
    public static TsmEnumSellPriceUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPriceUiOrigin instance : TsmEnumSellPriceUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
