/*
 * Builds the property map for the user:tickets:show action from four required counts and two
 * optional values. The counts are passed to the constructor as Long objects, domain_slug and
 * view_mode are chained on with their setters, and validate checks the four counts for null in
 * constructor order. buildEventProperties writes the counts with String.valueOf and view_mode by
 * its serializedName, adding each optional key only when its value is non-null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsShow implements TrackerAction {
    private final java.lang.Long past_ticket_groups;
    private final java.lang.Long pending_ticket_groups;
    /**
     * Stored as given; no code here checks how it relates to the other three counts, so whatever
     * was passed is sent unchanged.
     */
    private final java.lang.Long total_ticket_groups;
    private final java.lang.Long upcoming_ticket_groups;
    private java.lang.String domain_slug;
    /**
     * Read only inside a null check, so leaving it unset never causes an exception during
     * building.
     */
    private com.galrotro.java.tracker.TsmEnumUserTicketsViewMode view_mode;

    public TsmUserTicketsShow(final java.lang.Long past_ticket_groups,final java.lang.Long pending_ticket_groups,final java.lang.Long total_ticket_groups,final java.lang.Long upcoming_ticket_groups) {
    
        this.past_ticket_groups = past_ticket_groups;
    
        this.pending_ticket_groups = pending_ticket_groups;
    
        this.total_ticket_groups = total_ticket_groups;
    
        this.upcoming_ticket_groups = upcoming_ticket_groups;
    
    }

    public TsmUserTicketsShow withDomainSlug(final java.lang.String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmUserTicketsShow withViewMode(final com.galrotro.java.tracker.TsmEnumUserTicketsViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    /**
     * For example counts 2, 1, 3 and 0 with no optional values give "2", "1", "3" and "0" under
     * their keys plus schema_version "1.2.2", which makes five keys; setting both domain_slug and
     * view_mode makes seven.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        if (domain_slug != null) {
            eventProperties.put("domain_slug", String.valueOf(domain_slug));
        }
    
        eventProperties.put("past_ticket_groups", String.valueOf(past_ticket_groups));
    
        eventProperties.put("pending_ticket_groups", String.valueOf(pending_ticket_groups));
    
        eventProperties.put("total_ticket_groups", String.valueOf(total_ticket_groups));
    
        eventProperties.put("upcoming_ticket_groups", String.valueOf(upcoming_ticket_groups));
    
        if (view_mode != null) {
            eventProperties.put("view_mode", view_mode.serializedName);
        }
    
        eventProperties.put("schema_version", "1.2.2");

        return eventProperties;
    }

    /**
     * Stops at the first null count, so the message names only one missing field even if several
     * are null.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (past_ticket_groups == null) {
            throw new IllegalStateException("Value for past_ticket_groups must not be null");
        }
        if (pending_ticket_groups == null) {
            throw new IllegalStateException("Value for pending_ticket_groups must not be null");
        }
        if (total_ticket_groups == null) {
            throw new IllegalStateException("Value for total_ticket_groups must not be null");
        }
        if (upcoming_ticket_groups == null) {
            throw new IllegalStateException("Value for upcoming_ticket_groups must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsShow nullableCreator(final java.lang.Long past_ticket_groups,final java.lang.Long pending_ticket_groups,final java.lang.Long total_ticket_groups,final java.lang.Long upcoming_ticket_groups) {
        return new TsmUserTicketsShow(past_ticket_groups,pending_ticket_groups,total_ticket_groups,upcoming_ticket_groups);
    }

    @Override
    public String getActionName() {
        return "user:tickets:show";
    }
}
