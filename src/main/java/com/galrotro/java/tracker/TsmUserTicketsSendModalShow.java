/*
 * Builds the property map for the user:tickets:send_modal:show action; its fields, checks and keys
 * match the dismiss action, and only the action name differs. The four required values are set
 * once in the constructor, and validate throws IllegalStateException naming the first null one.
 * buildEventProperties converts each value with String.valueOf into a new map together with
 * schema_version 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsSendModalShow implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.String ticket_group_id;
    private final java.lang.String ticket_id;
    private final java.lang.Long version_id;

    public TsmUserTicketsSendModalShow(final java.lang.Long event_id,final java.lang.String ticket_group_id,final java.lang.String ticket_id,final java.lang.Long version_id) {
    
        this.event_id = event_id;
    
        this.ticket_group_id = ticket_group_id;
    
        this.ticket_id = ticket_id;
    
        this.version_id = version_id;
    
    }

    /**
     * No key here is conditional, so the map always has exactly five entries regardless of the
     * field values.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        eventProperties.put("event_id", String.valueOf(event_id));
    
        eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
    
        eventProperties.put("ticket_id", String.valueOf(ticket_id));
    
        eventProperties.put("version_id", String.valueOf(version_id));
    
        eventProperties.put("schema_version", "1.0.0");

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
        if (ticket_id == null) {
            throw new IllegalStateException("Value for ticket_id must not be null");
        }
        if (version_id == null) {
            throw new IllegalStateException("Value for version_id must not be null");
        }
    }

    /**
     * Passes its arguments straight to the constructor; callers still need validate to catch
     * nulls.
     */
    @Deprecated
    public static TsmUserTicketsSendModalShow nullableCreator(final java.lang.Long event_id,final java.lang.String ticket_group_id,final java.lang.String ticket_id,final java.lang.Long version_id) {
        return new TsmUserTicketsSendModalShow(event_id,ticket_group_id,ticket_id,version_id);
    }

    /**
     * The colon-separated name is a constant, independent of any field.
     */
    @Override
    public String getActionName() {
        return "user:tickets:send_modal:show";
    }
}
