package com.galrotro.java.tracker;

/**
 * Tracking enum for where a toast was shown. Its strings overlap the action origin values but omit
 * the activity, purchase and order confirmation origins, so those strings give null here.
 */
public enum TsmEnumUserTicketsToastUiOrigin {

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
     * event tickets toast (PD)
     */
    EVENT_TICKETS("event_tickets"),
    /**
     * host ghostyPDF page (PD)
     */
    GHOST_TICKETS("ghost_tickets"),
    /**
     * INVITE has no description, unlike its neighbors. Its wire value is "invite".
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
     * my tickets toast (PD)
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

    public final String serializedName;

    TsmEnumUserTicketsToastUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsToastUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Exact-match linear scan. Strings that appear only in the action origin enum, such as
     * "activity_tab", return null here.
     */
    public static TsmEnumUserTicketsToastUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsToastUiOrigin value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
