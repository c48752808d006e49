/*
 * Pairs each of the twelve origin constants with a snake_case string and converts between them.
 * Because toString is overridden to return that string, concatenation and logging print the
 * serialized form rather than the constant name. fromSerializedName reverses the mapping with a
 * linear scan.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPreferenceUiOrigin {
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

    public final String serializedName;

    private TsmEnumSellPreferenceUiOrigin(final String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * This differs from name(): EXCHANGE_MODAL.toString() gives "exchange_modal", while
     * Enum.valueOf would need "EXCHANGE_MODAL".
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(final TsmEnumSellPreferenceUiOrigin instance) {
        if (instance == null) return null;
        return instance.serializedName;
    }

    /**
     * A null argument never matches, since equals(null) is false, so the loop completes and null
     * comes back instead of an exception.
     */
    public static TsmEnumSellPreferenceUiOrigin fromSerializedName(final String serializedName) {
        for (final TsmEnumSellPreferenceUiOrigin instance : TsmEnumSellPreferenceUiOrigin.values()) {
            if (instance.serializedName.equals(serializedName)) {
                return instance;
            }
        }
        return null;
    }
}
