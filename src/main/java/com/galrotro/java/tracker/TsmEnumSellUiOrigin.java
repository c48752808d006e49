package com.galrotro.java.tracker;

/**
 * Maps twelve origin constants to snake_case strings and back. Any value produced by
 * toSerializedName or toString can be fed to fromSerializedName to recover the same constant.
 */
public enum TsmEnumSellUiOrigin {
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
     * Final per constant and unique within the enum, which is what makes the round trip exact.
     */
    public final String serializedName;

    private TsmEnumSellUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null maps to null.
     */
    public static String toSerializedName(final TsmEnumSellUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * Linear, case-sensitive search: "legacy_flow" gives LEGACY_FLOW, while "Legacy_Flow" or null
     * gives null.
     */
    public static TsmEnumSellUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumSellUiOrigin instance : TsmEnumSellUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
