package com.galrotro.java.tracker;

/**
 * Tracking enum for where a user tickets action started in the UI. Each constant carries the exact
 * wire string that is sent, so renaming a constant is harmless but changing its string changes
 * what gets logged.
 */
public enum TsmEnumUserTicketsActionUiOrigin {

    /**
     * delist modal after initiating outgoing delist (PD)
     */
    ACTIVITY_DELIST_CONFIRM("activity_delist_confirm"),
    /**
     * outgoing delist from completed listing (PD)
     */
    ACTIVITY_LISTING("activity_listing"),
    /**
     * outgoing purchase from completed transfer (PD)
     */
    ACTIVITY_PURCHASE("activity_purchase"),
    /**
     * draw buys incoming notification + incoming transfer notification (user ingested) (PD)
     */
    ACTIVITY_TAB("activity_tab"),
    /**
     * outgoing transfer from completed transfer (PD)
     */
    ACTIVITY_TRANSFER("activity_transfer"),
    /**
     * when user taps into an ingested ticket notification (ingestion v2) (PD)
     */
    ACTIVITY_USER_INGESTION("activity_user_ingestion"),
    /**
     * bottom tab from "Browse" page (PD)
     */
    BROWSE("browse"),
    /**
     * card outgoing cancel UI (PD)
     */
    CANCEL("cancel"),
    /**
     * card outgoing change UI (PD)
     */
    CHANGE("change"),
    /**
     * guest claim incoming to MAVIS UI (PD)
     */
    CLAIM("claim"),
    /**
     * bottom tab from "Event Tickets" page (PD)
     */
    EVENT_TICKETS("event_tickets"),
    /**
     * host ghostyPDF page (PD)
     */
    GHOST_TICKETS("ghost_tickets"),
    /**
     * doesnt have piFrom (PD)
     */
    INVITE("invite"),
    /**
     * guest leave UI (PD)
     */
    LEAVE("leave"),
    /**
     * when user logs in (PD)
     */
    LOGGED_IN("logged_in"),
    /**
     * when user logs out (PD)
     */
    LOGGED_OUT("logged_out"),
    /**
     * card outgoing manage UI (PD)
     */
    MANAGE("manage"),
    /**
     * guest manage assignment PI from incoming guest card (PD)
     */
    MANAGE_ASSIGN("manage_assign"),
    /**
     * email notification for submitted outgoing and completed incoming (PD)
     */
    MLB_DIRECT_CONNECT("mlb_direct_connect"),
    /**
     * bottom tab from "My Tickets" page (PD)
     */
    MY_TICKETS("my_tickets"),
    /**
     * no unclaimed tickets modal (PD)
     */
    NO_UNCLAIMED("no_unclaimed"),
    /**
     * email notification for incoming/outgoing transfer (draw entry) (PD)
     */
    NOTIFICATION("notification"),
    /**
     * confirmation message after order placed (PD)
     */
    ORDER_CONFIRMATION("order_confirmation"),
    /**
     * host hero experience modal UI (PD)
     */
    PARTIES_ACKNOWLEDGEMENTS("parties_acknowledgements"),
    /**
     * guest overview pdf page (PD)
     */
    PARTIES_GUEST_OVERVIEW("parties_guest_overview"),
    /**
     * host overview pdf page (PD)
     */
    PARTIES_HOST_OVERVIEW("parties_host_overview"),
    /**
     * host email invite UI (PD)
     */
    PARTIES_INVITE("parties_invite"),
    /**
     * host sell confirmation modal UI (PD)
     */
    PARTIES_SELL_CONFIRM("parties_sell_confirm"),
    /**
     * card outgoing remove UI (PD)
     */
    REMOVE("remove"),
    /**
     * card outgoing remove confirmation UI (PD)
     */
    REMOVE_CONFIRM("remove_confirm"),
    /**
     * card outgoing reserve UI (PD)
     */
    RESERVE("reserve"),
    /**
     * card outgoing send tickets UI (PD)
     */
    SEND_TICKETS("send_tickets");

    /**
     * Wire value for this constant. Many strings repeat in other origin enums, such as "browse"
     * and "my_tickets", so a value means something only together with its enum type.
     */
    public final String serializedName;

    TsmEnumUserTicketsActionUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the wire string rather than the constant name, so string concatenation and logging
     * emit "activity_tab" and not "ACTIVITY_TAB".
     */
    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Null-tolerant way to get the wire string: a null value gives null instead of throwing.
     */
    public static String toSerializedName(TsmEnumUserTicketsActionUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Reverse lookup by linear scan over values(). The match is exact and case-sensitive, and an
     * unknown or null input gives null, so callers must handle null. A null input never throws,
     * because equals is called on the constant's own string.
     */
    public static TsmEnumUserTicketsActionUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsActionUiOrigin value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
