/*
 * Builds one analytics event for a successful leave-party request on the guest overview page. It
 * holds three ids, a ticket_ids string, quantity, max_quantity and a leave display type, all
 * required. Values are stored unchecked at construction. validate rejects any null, and
 * buildEventProperties renders all seven as strings next to a constant schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when an ajax request to leave parties is a success on the '/parties/guest-overview' page.
 */
public final class TsmPartiesPartiesGuestOverviewLeaveSuccess implements TrackerAction{
    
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
     * The quantity of the ticket
     */
    private final Long quantity;
    
    /**
     * The maximum quantity available
     */
    private final Long max_quantity;
    
    /**
     * The type of lightbox (mui modal) being displayed to the user
     */
    private final TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type;

    /**
     * Stores all seven values as given; no null or range check is made here, so the order in which
     * validate is called relative to buildEventProperties decides how a null shows up.
     */
    public TsmPartiesPartiesGuestOverviewLeaveSuccess(
        final Long party_id,
        final Long host_id,
        final Long event_id,
        final String ticket_ids,
        final Long quantity,
        final Long max_quantity,
        final TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type){
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.quantity = quantity;
        this.max_quantity = max_quantity;
        this.display_type = display_type;
    }

    @Override
    public String getActionName(){
        // Every instance reports under this literal action name.
        return "parties:parties_guest_overview:leave:success";
    }

    @Override
    public HashMap<String, String> buildEventProperties(){
        // A new map is made on each call, holding eight keys: the seven fields plus
        // schema_version.
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("party_id", String.valueOf(party_id));
        eventProperties.put("host_id", String.valueOf(host_id));
        eventProperties.put("event_id", String.valueOf(event_id));
        eventProperties.put("ticket_ids", String.valueOf(ticket_ids));
        // quantity and max_quantity are sent as decimal text, for example 2 and 4 become "2" and
        // "4", and are sent independently; no relation between them is checked.
        eventProperties.put("quantity", String.valueOf(quantity));
        eventProperties.put("max_quantity", String.valueOf(max_quantity));
        // serializedName is read directly from display_type, so a null there causes a
        // NullPointerException instead of a "null" entry.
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
        if(quantity == null){
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if(max_quantity == null){
            throw new IllegalStateException("Value for max_quantity must not be null");
        }
        if(display_type == null){
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    /**
     * A deprecated static wrapper that passes its seven parameters to the constructor in the same
     * order.
     */
    @Deprecated 
    public static TsmPartiesPartiesGuestOverviewLeaveSuccess nullableCreator(
    Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    Long quantity, 
    Long max_quantity, 
    TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type){
        return new TsmPartiesPartiesGuestOverviewLeaveSuccess(
            party_id,
            host_id,
            event_id,
            ticket_ids,
            quantity,
            max_quantity,
            display_type
        );
    }
}
