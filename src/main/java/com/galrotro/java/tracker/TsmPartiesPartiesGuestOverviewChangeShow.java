/*
 * Builds one analytics event for the change-quantity modal being shown on the guest overview page.
 * The event carries three ids, a ticket_ids string, the current and maximum quantity, and a
 * display type. The constructor and the deprecated nullableCreator only store the seven values, so
 * nulls are accepted when the object is built and are rejected only when validate runs.
 * buildEventProperties turns every field into a string entry and adds a fixed schema_version. All
 * fields are final, so an instance never changes after construction.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when a user views the change quantity mui modal after selecting the action to change quantities on the '/parties/guest-overview' page
 */
public final class TsmPartiesPartiesGuestOverviewChangeShow implements TrackerAction{
    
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
    private final TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type;

    /**
     * Stores each argument exactly as given and checks none of them, so a null is held until
     * validate or buildEventProperties reads it.
     */
    public TsmPartiesPartiesGuestOverviewChangeShow(
        final Long party_id,
        final Long host_id,
        final Long event_id,
        final String ticket_ids,
        final Long quantity,
        final Long max_quantity,
        final TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type){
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
        // The action name is a fixed literal, so every instance of this class reports under the
        // same key whatever its field values.
        return "parties:parties_guest_overview:change:show";
    }

    @Override
    public HashMap<String, String> buildEventProperties(){
        // A new map is created on each call, so the caller owns the result and changing it affects
        // neither this object nor later calls.
        HashMap<String, String> eventProperties = new HashMap<>();
        // String.valueOf on a boxed Long gives its decimal text, for example a party_id of 42
        // becomes "42". A null Long becomes the text "null" instead of throwing.
        eventProperties.put("party_id", String.valueOf(party_id));
        eventProperties.put("host_id", String.valueOf(host_id));
        eventProperties.put("event_id", String.valueOf(event_id));
        eventProperties.put("ticket_ids", String.valueOf(ticket_ids));
        eventProperties.put("quantity", String.valueOf(quantity));
        eventProperties.put("max_quantity", String.valueOf(max_quantity));
        // display_type is dereferenced here rather than passed to String.valueOf, so a null value
        // throws NullPointerException; validate reports the same case as IllegalStateException.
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
     * Hands all seven values straight to the constructor without checking them, so the result is
     * identical to calling new with the same arguments.
     */
    @Deprecated 
    public static TsmPartiesPartiesGuestOverviewChangeShow nullableCreator(
    Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    Long quantity, 
    Long max_quantity, 
    TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type){
        return new TsmPartiesPartiesGuestOverviewChangeShow(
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
