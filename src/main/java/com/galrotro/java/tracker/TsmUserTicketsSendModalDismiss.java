/*
 * Records the user:tickets:send_modal:dismiss action from four required values fixed at
 * construction, with no optional fields and no setters. validate rejects the first null in the
 * order event_id, ticket_group_id, ticket_id, version_id. buildEventProperties writes all four
 * through String.valueOf, so it does not throw on null but records the text "null" for a missing
 * value.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsSendModalDismiss implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.String ticket_group_id;
    private final java.lang.String ticket_id;
    /**
     * All fields are final, so an instance cannot change after construction and repeated builds
     * give equal maps.
     */
    private final java.lang.Long version_id;

    public TsmUserTicketsSendModalDismiss(final java.lang.Long event_id,final java.lang.String ticket_group_id,final java.lang.String ticket_id,final java.lang.Long version_id) {
    
        this.event_id = event_id;
    
        this.ticket_group_id = ticket_group_id;
    
        this.ticket_id = ticket_id;
    
        this.version_id = version_id;
    
    }

    /**
     * For example event_id 7, ticket_group_id "g", ticket_id "t" and version_id 3 give the strings
     * "7", "g", "t" and "3" plus schema_version "1.0.0", always five keys.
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

    @Deprecated
    public static TsmUserTicketsSendModalDismiss nullableCreator(final java.lang.Long event_id,final java.lang.String ticket_group_id,final java.lang.String ticket_id,final java.lang.Long version_id) {
        return new TsmUserTicketsSendModalDismiss(event_id,ticket_group_id,ticket_id,version_id);
    }

    @Override
    public String getActionName() {
        return "user:tickets:send_modal:dismiss";
    }
}
