/*
 * Builds one analytics event for the dismissal of the guest overview page's leave-party
 * confirmation modal. The event has five values: three ids, a ticket_ids string and a
 * leave-specific display type. The values are stored unchecked, validate demands that each is
 * non-null, and buildEventProperties maps each to a string entry plus a constant schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when the mui modal for confirming leaving party on the '/parties/guest-overview'is dismissed.
 */
public final class TsmPartiesPartiesGuestOverviewLeaveDismiss implements TrackerAction{
    
    /**
     * The party_id the ticket belongs to
     */
    private final Long party_id;
    
    /**
     * The host_id the ticket belongs to
     */
    private final Long host_id;
    
    /**
     * The event_id the ticket belongs to
     */
    private final Long event_id;
    
    /**
     * An array of ticket ids
     */
    private final String ticket_ids;
    
    /**
     * The type of lightbox (mui modal) being displayed to the user
     */
    private final TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type;

    /**
     * Assigns the five fields directly and checks nothing, so a half-filled instance can exist
     * until validate runs.
     */
    public TsmPartiesPartiesGuestOverviewLeaveDismiss(
        final Long party_id,
        final Long host_id,
        final Long event_id,
        final String ticket_ids,
        final TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type){
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.display_type = display_type;
    }

    @Override
    public String getActionName(){
        // The action name is fixed per class and does not depend on the stored values.
        return "parties:parties_guest_overview:leave:dismiss";
    }

    @Override
    public HashMap<String, String> buildEventProperties(){
        // A new map is returned on each call and is not kept by this object, so callers may modify
        // it freely.
        HashMap<String, String> eventProperties = new HashMap<>();
        // A Long id is written as its decimal text, for example 1001 becomes "1001"; a null id
        // becomes "null" rather than being left out.
        eventProperties.put("party_id", String.valueOf(party_id));
        eventProperties.put("host_id", String.valueOf(host_id));
        eventProperties.put("event_id", String.valueOf(event_id));
        eventProperties.put("ticket_ids", String.valueOf(ticket_ids));
        // The enum's serializedName field supplies the text; a null display_type makes this line
        // throw NullPointerException.
        eventProperties.put("display_type", display_type.serializedName);
        eventProperties.put("schema_version", "1.0.0");
        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if(party_id == null){
            throw new IllegalStateException("Value for party_id must not be null");
        }
        if(host_id == null){
            throw new IllegalStateException("Value for host_id must not be null");
        }
        if(event_id == null){
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if(ticket_ids == null){
            throw new IllegalStateException("Value for ticket_ids must not be null");
        }
        if(display_type == null){
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    /**
     * Deprecated; it is equivalent to invoking the constructor with the same five arguments.
     */
    @Deprecated 
    public static TsmPartiesPartiesGuestOverviewLeaveDismiss nullableCreator(
    Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type){
        return new TsmPartiesPartiesGuestOverviewLeaveDismiss(
            party_id,
            host_id,
            event_id,
            ticket_ids,
            display_type
        );
    }
}
