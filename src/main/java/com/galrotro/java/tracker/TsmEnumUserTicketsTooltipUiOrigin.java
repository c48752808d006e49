package com.galrotro.java.tracker;

/**
 * Tracking enum for where a tooltip was shown. It is limited to the three bottom-tab pages.
 */
public enum TsmEnumUserTicketsTooltipUiOrigin {

    /**
     * bottom tab from "Browse" page (PD)
     */
    BROWSE("browse"),
    /**
     * bottom tab from "Event Tickets" page (PD)
     */
    EVENT_TICKETS("event_tickets"),
    /**
     * bottom tab from "My Tickets" page (PD)
     */
    MY_TICKETS("my_tickets");

    public final String serializedName;

    TsmEnumUserTicketsTooltipUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsTooltipUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Any origin outside the three tab values returns null.
     */
    public static TsmEnumUserTicketsTooltipUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsTooltipUiOrigin value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
