/*
 * Builds the string property map for the user:tickets:order_confirmation:show tracking action from
 * three required values and one optional value. Callers construct it with the required values and
 * may chain withTicketGroupIds. They should call validate before buildEventProperties, because
 * building reads serializedName from both enum fields and throws NullPointerException if either is
 * null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsOrderConfirmationShow implements TrackerAction {
    private final com.galrotro.java.tracker.TsmEnumUserTicketsOrderConfirmationUiOrigin ui_origin;
    private final com.galrotro.java.tracker.TsmEnumUserTicketsOrderConfirmationVariant variant;
    private final java.lang.Long event_id;
    /**
     * Not final, so withTicketGroupIds can set it after construction; while it is null the key is
     * left out of the map.
     */
    private java.lang.String ticket_group_ids;

    public TsmUserTicketsOrderConfirmationShow(final com.galrotro.java.tracker.TsmEnumUserTicketsOrderConfirmationUiOrigin ui_origin,final com.galrotro.java.tracker.TsmEnumUserTicketsOrderConfirmationVariant variant,final java.lang.Long event_id) {
    
        this.ui_origin = ui_origin;
    
        this.variant = variant;
    
        this.event_id = event_id;
    
    }

    public TsmUserTicketsOrderConfirmationShow withTicketGroupIds(final java.lang.String ticket_group_ids) {
        this.ticket_group_ids = ticket_group_ids;
        return this;
    }

    /**
     * Returns a new map on each call, with five keys when ticket_group_ids is set and four
     * otherwise; event_id goes through String.valueOf, so a null one becomes the text "null"
     * unless validate ran first.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        eventProperties.put("ui_origin", ui_origin.serializedName);
    
        eventProperties.put("variant", variant.serializedName);
    
        eventProperties.put("event_id", String.valueOf(event_id));
    
        if (ticket_group_ids != null) {
            eventProperties.put("ticket_group_ids", String.valueOf(ticket_group_ids));
        }
    
        // Fixed per class, so this map always carries version 1.0.0 whatever the field values are.
        eventProperties.put("schema_version", "1.0.0");

        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
        if (variant == null) {
            throw new IllegalStateException("Value for variant must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
    }

    /**
     * Only forwards to the constructor without checking anything, so nulls pass through until
     * validate is called.
     */
    @Deprecated
    public static TsmUserTicketsOrderConfirmationShow nullableCreator(final com.galrotro.java.tracker.TsmEnumUserTicketsOrderConfirmationUiOrigin ui_origin,final com.galrotro.java.tracker.TsmEnumUserTicketsOrderConfirmationVariant variant,final java.lang.Long event_id) {
        return new TsmUserTicketsOrderConfirmationShow(ui_origin,variant,event_id);
    }

    @Override
    public String getActionName() {
        return "user:tickets:order_confirmation:show";
    }
}
