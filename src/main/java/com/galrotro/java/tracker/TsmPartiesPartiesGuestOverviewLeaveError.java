/*
 * Builds one analytics event for a failed leave-party request. Only error_code and error_message
 * are final constructor arguments. The seven context values are optional and set afterwards
 * through chained with* calls, which change this same instance and return it. buildEventProperties
 * writes an optional entry only when its field is non-null, so the key set varies, while the two
 * error entries and schema_version are always written. validate checks only the two required error
 * values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when an ajax request to leave parties fails on the '/parties/guest-overview' page.
 */
public final class TsmPartiesPartiesGuestOverviewLeaveError implements TrackerAction{
    
    /**
     * The party_id the ticket belongs to
     */
    private Long party_id;
    
    /**
     * The host_id the ticket belongs to
     */
    private Long host_id;
    
    /**
     * The event_id the ticket belongs to
     */
    private Long event_id;
    
    /**
     * An array of ticket ids
     */
    private String ticket_ids;
    
    /**
     * The quantity of the ticket
     */
    private Long quantity;
    
    /**
     * The maximum quantity available
     */
    private Long max_quantity;
    
    /**
     * The error code returned
     */
    private final Long error_code;
    
    /**
     * The error message returned
     */
    private final String error_message;
    
    /**
     * The type of lightbox (mui modal) being displayed to the user
     */
    private TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type;

    /**
     * Takes only the two error values; every optional field starts null and is left out of the
     * event until a with* setter gives it a value.
     */
    public TsmPartiesPartiesGuestOverviewLeaveError(
        final Long error_code,
        final String error_message
    ){  
        this.error_code = error_code;
        this.error_message = error_message;
    }

    @Override
    public String getActionName(){
        return "parties:parties_guest_overview:leave:error";
    }

    @Override
    public HashMap<String, String> buildEventProperties(){
        HashMap<String, String> eventProperties = new HashMap<>();
        // Null optional fields are skipped rather than written as "null". For example, setting
        // only withPartyId(7L) yields a party_id entry of "7" and no host_id, event_id,
        // ticket_ids, quantity or max_quantity keys.
        if(party_id != null){
            eventProperties.put("party_id", String.valueOf(party_id));
        }
        if(host_id != null){
            eventProperties.put("host_id", String.valueOf(host_id));
        }
        if(event_id != null){
            eventProperties.put("event_id", String.valueOf(event_id));
        }
        if(ticket_ids != null){
            eventProperties.put("ticket_ids", String.valueOf(ticket_ids));
        }
        if(quantity != null){
            eventProperties.put("quantity", String.valueOf(quantity));
        }
        if(max_quantity != null){
            eventProperties.put("max_quantity", String.valueOf(max_quantity));
        }
        // The error entries are written whether or not they are null, so without a prior validate
        // a null error_code is sent as the text "null".
        eventProperties.put("error_code", String.valueOf(error_code));
        eventProperties.put("error_message", String.valueOf(error_message));
        // This guard also keeps serializedName from being read on a missing display type, so an
        // event without one is built without error.
        if(display_type != null){
            eventProperties.put("display_type", display_type.serializedName);
        }
        eventProperties.put("schema_version", "1.0.0");
        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only the two constructor values are required here; the optional context fields are never
        // checked, even when some of them are set.
        if(error_code == null){
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if(error_message == null){
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    /**
     * A deprecated factory that matches the two-argument constructor exactly.
     */
    @Deprecated 
    public static TsmPartiesPartiesGuestOverviewLeaveError nullableCreator(
    Long error_code, 
    String error_message){
        return new TsmPartiesPartiesGuestOverviewLeaveError(
            error_code,
            error_message
        );
    }

    /**
     * Each with* setter overwrites its field on this instance and returns this, so calls can be
     * chained, as in new TsmPartiesPartiesGuestOverviewLeaveError(500L,
     * msg).withPartyId(1L).withHostId(2L). A repeated call keeps the last value, and passing null
     * drops the key from the next built event.
     */
    public TsmPartiesPartiesGuestOverviewLeaveError withPartyId(Long party_id){
        this.party_id = party_id;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewLeaveError withHostId(Long host_id){
        this.host_id = host_id;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewLeaveError withEventId(Long event_id){
        this.event_id = event_id;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewLeaveError withTicketIds(String ticket_ids){
        this.ticket_ids = ticket_ids;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewLeaveError withQuantity(Long quantity){
        this.quantity = quantity;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewLeaveError withMaxQuantity(Long max_quantity){
        this.max_quantity = max_quantity;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewLeaveError withDisplayType(TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType display_type){
        this.display_type = display_type;
        return this;
    }
}
