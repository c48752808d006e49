/*
 * Builds the property map for the user:tickets:ticket_group:show action, the widest in this group
 * with three required and five optional fields. The required event_id, quantity and
 * ticket_group_id come from the constructor and are checked for null by validate. domain_slug,
 * display_type, view_mode, ticket_type and parent_event_id are set by chained setters that return
 * this. buildEventProperties writes the required values unconditionally and each optional one only
 * when non-null, using serializedName for the two enums and String.valueOf otherwise.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsTicketGroupShow implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.Long quantity;
    private final java.lang.String ticket_group_id;
    private com.galrotro.java.tracker.TsmEnumUserTicketsTicketGroupDisplayType display_type;
    private java.lang.String domain_slug;
    private com.galrotro.java.tracker.TsmEnumUserTicketsTicketGroupViewMode view_mode;
    private java.lang.String ticket_type;
    /**
     * All five optional fields are non-final and default to null, so an instance built without
     * setters sends only the required keys.
     */
    private java.lang.Long parent_event_id;

    public TsmUserTicketsTicketGroupShow(final java.lang.Long event_id,final java.lang.Long quantity,final java.lang.String ticket_group_id) {
    
        this.event_id = event_id;
    
        this.quantity = quantity;
    
        this.ticket_group_id = ticket_group_id;
    
    }

    public TsmUserTicketsTicketGroupShow withDomainSlug(final java.lang.String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmUserTicketsTicketGroupShow withDisplayType(final com.galrotro.java.tracker.TsmEnumUserTicketsTicketGroupDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    public TsmUserTicketsTicketGroupShow withViewMode(final com.galrotro.java.tracker.TsmEnumUserTicketsTicketGroupViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    public TsmUserTicketsTicketGroupShow withTicketType(final java.lang.String ticket_type) {
        this.ticket_type = ticket_type;
        return this;
    }

    public TsmUserTicketsTicketGroupShow withParentEventId(final java.lang.Long parent_event_id) {
        this.parent_event_id = parent_event_id;
        return this;
    }

    /**
     * The order of the put calls does not matter because a HashMap keeps no order; the map ends up
     * with between four and nine keys.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        if (domain_slug != null) {
            eventProperties.put("domain_slug", String.valueOf(domain_slug));
        }
    
        eventProperties.put("event_id", String.valueOf(event_id));
    
        eventProperties.put("quantity", String.valueOf(quantity));
    
        eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
    
        if (display_type != null) {
            eventProperties.put("display_type", display_type.serializedName);
        }
    
        if (view_mode != null) {
            eventProperties.put("view_mode", view_mode.serializedName);
        }
    
        if (ticket_type != null) {
            eventProperties.put("ticket_type", String.valueOf(ticket_type));
        }
    
        if (parent_event_id != null) {
            eventProperties.put("parent_event_id", String.valueOf(parent_event_id));
        }
    
        // Fixed at 1.3.4 for every instance, regardless of which optional keys are present.
        eventProperties.put("schema_version", "1.3.4");

        return eventProperties;
    }

    /**
     * Checks only the constructor values; any optional field may be null without error.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if (ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsTicketGroupShow nullableCreator(final java.lang.Long event_id,final java.lang.Long quantity,final java.lang.String ticket_group_id) {
        return new TsmUserTicketsTicketGroupShow(event_id,quantity,ticket_group_id);
    }

    /**
     * Returned as a constant, so the name does not depend on the display type or view mode being
     * sent.
     */
    @Override
    public String getActionName() {
        return "user:tickets:ticket_group:show";
    }
}
