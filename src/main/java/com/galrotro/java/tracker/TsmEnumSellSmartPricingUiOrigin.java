package com.galrotro.java.tracker;

/**
 * Pairs the twelve shared origin constants with snake_case strings for this type. toString is
 * overridden to return the serialized string, and fromSerializedName reverses it with a
 * case-sensitive linear scan.
 */
public enum TsmEnumSellSmartPricingUiOrigin {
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
     * Readable directly, and identical to what toString and toSerializedName return for the same
     * constant.
     */
    public final String serializedName;

    private TsmEnumSellSmartPricingUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null when given null, so an unset origin can be forwarded without a check.
     */
    public static String toSerializedName(final TsmEnumSellSmartPricingUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * For example, "my_tickets_ticket" matches only MY_TICKETS_TICKET, because the earlier
     * "my_tickets" is not equal to the whole string. Unknown input returns null.
     */
    public static TsmEnumSellSmartPricingUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumSellSmartPricingUiOrigin instance : TsmEnumSellSmartPricingUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
