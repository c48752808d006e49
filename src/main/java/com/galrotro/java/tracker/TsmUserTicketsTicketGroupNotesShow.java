/*
 * Builds the property map for the user:tickets:ticket_group:notes:show action from a required
 * event_id and ticket_group_id plus optional ticket_type and parent_event_id. Both optional values
 * are set by chained setters and written only when non-null. validate throws IllegalStateException
 * if either required value is null, checking event_id first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsTicketGroupNotesShow implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.String ticket_group_id;
    /**
     * A plain string rather than an enum here, so it is written through String.valueOf, not
     * serializedName.
     */
    private java.lang.String ticket_type;
    private java.lang.Long parent_event_id;

    public TsmUserTicketsTicketGroupNotesShow(final java.lang.Long event_id,final java.lang.String ticket_group_id) {
    
        this.event_id = event_id;
    
        this.ticket_group_id = ticket_group_id;
    
    }

    public TsmUserTicketsTicketGroupNotesShow withTicketType(final java.lang.String ticket_type) {
        this.ticket_type = ticket_type;
        return this;
    }

    public TsmUserTicketsTicketGroupNotesShow withParentEventId(final java.lang.Long parent_event_id) {
        this.parent_event_id = parent_event_id;
        return this;
    }

    /**
     * With only the required values set, the map holds event_id, ticket_group_id and
     * schema_version "1.2.0"; each optional field that is set adds its own key.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        eventProperties.put("event_id", String.valueOf(event_id));
    
        eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
    
        if (ticket_type != null) {
            eventProperties.put("ticket_type", String.valueOf(ticket_type));
        }
    
        if (parent_event_id != null) {
            eventProperties.put("parent_event_id", String.valueOf(parent_event_id));
        }
    
        eventProperties.put("schema_version", "1.2.0");

        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
    }

    /**
     * Forwards to the two-argument constructor unchanged, with no null checks.
     */
    @Deprecated
    public static TsmUserTicketsTicketGroupNotesShow nullableCreator(final java.lang.Long event_id,final java.lang.String ticket_group_id) {
        return new TsmUserTicketsTicketGroupNotesShow(event_id,ticket_group_id);
    }

    @Override
    public String getActionName() {
        return "user:tickets:ticket_group:notes:show";
    }
}
