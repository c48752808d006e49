/*
 * Maps twelve origin constants to underscored strings: toSerializedName and toString give the
 * string, and fromSerializedName recovers the constant by scanning them in order, or returns null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellButtonUiOrigin {
    ACCOUNT_MANAGER( "account_manager"),
    EVENT_TICKET( "event_ticket"),
    EVENT_TICKET_EXPANDED( "event_ticket_expanded"),
    EXCHANGE_MODAL( "exchange_modal"),
    LEGACY_FLOW( "legacy_flow"),
    MY_TICKETS( "my_tickets"),
    MY_TICKETS_TICKET( "my_tickets_ticket"),
    NFL_LIST_GALROTRO_UPSELL( "nfl_list_galrotro_upsell"),
    PARTIES( "parties"),
    PARTIES_SELL_CONFIRM( "parties_sell_confirm"),
    RESALE_FLOW( "resale_flow"),
    SELL_LANDING( "sell_landing");

    /**
     * Final and assigned once per constant, so the mapping cannot drift at runtime.
     */
    public final String serializedName;

    TsmEnumSellButtonUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellButtonUiOrigin value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Whole-string equality keeps overlapping strings apart: "my_tickets" gives MY_TICKETS,
     * "my_tickets_ticket" gives MY_TICKETS_TICKET, and "parties_sell" gives null.
     */
    public static TsmEnumSellButtonUiOrigin fromSerializedName(String text) {
        for (TsmEnumSellButtonUiOrigin value : TsmEnumSellButtonUiOrigin.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
