/*
 * Lists six entry points into the event group flow as snake_case strings; they are a subset of the
 * twelve origins in the create, event selection and sell item origin enums, so text such as
 * "exchange_modal" decodes there but returns null here.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the point in the flow that the user entered the TSM event group flow.
 */
public enum TsmEnumSellEventGroupUiOrigin {
    ACCOUNT_MANAGER("account_manager"),
    EVENT_TICKET("event_ticket"),
    EVENT_TICKET_EXPANDED("event_ticket_expanded"),
    MY_TICKETS("my_tickets"),
    MY_TICKETS_TICKET("my_tickets_ticket"),
    SELL_LANDING("sell_landing");

    public final String serializedName;

    TsmEnumSellEventGroupUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null passes through as null.
     */
    public static String toSerializedName(TsmEnumSellEventGroupUiOrigin enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * For example "sell_landing" returns SELL_LANDING, while "parties" returns null because no
     * constant here carries it.
     */
    public static TsmEnumSellEventGroupUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumSellEventGroupUiOrigin enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
