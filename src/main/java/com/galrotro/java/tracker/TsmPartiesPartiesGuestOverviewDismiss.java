/*
 * Builds one analytics event for the dismissal of the guest overview page's cancel modal. It
 * carries three ids, a ticket_ids string and a display type from the general guest overview
 * display enum, with no quantity fields. The constructor stores the values unchecked. validate
 * requires all five to be non-null, and buildEventProperties converts them to strings alongside a
 * constant schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when the mui modal for canceling a ticket on the '/parties/guest-overview' page is dismissed.
 */
public final class TsmPartiesPartiesGuestOverviewDismiss implements TrackerAction{
    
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
    private final TsmEnumPartiesPartiesGuestOverviewDisplayType display_type;

    /**
     * Only stores the five arguments; nothing is checked until validate is called.
     */
    public TsmPartiesPartiesGuestOverviewDismiss(
        final Long party_id,
        final Long host_id,
        final Long event_id,
        final String ticket_ids,
        final TsmEnumPartiesPartiesGuestOverviewDisplayType display_type){
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.display_type = display_type;
    }

    @Override
    public String getActionName(){
        // A constant action name, shared by every instance of this class.
        return "parties:parties_guest_overview:dismiss";
    }

    @Override
    public HashMap<String, String> buildEventProperties(){
        // Each call builds a new six-entry map: four values passed through String.valueOf,
        // display_type's serializedName, and schema_version.
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("party_id", String.valueOf(party_id));
        eventProperties.put("host_id", String.valueOf(host_id));
        eventProperties.put("event_id", String.valueOf(event_id));
        // ticket_ids is already a String, so String.valueOf returns it unchanged unless it is
        // null, in which case the text "null" is stored.
        eventProperties.put("ticket_ids", String.valueOf(ticket_ids));
        // Throws NullPointerException when display_type is null, because its serializedName field
        // is read directly.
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
     * A deprecated static alias for the constructor that does no checking of its own.
     */
    @Deprecated 
    public static TsmPartiesPartiesGuestOverviewDismiss nullableCreator(
    Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    TsmEnumPartiesPartiesGuestOverviewDisplayType display_type){
        return new TsmPartiesPartiesGuestOverviewDismiss(
            party_id,
            host_id,
            event_id,
            ticket_ids,
            display_type
        );
    }
}
