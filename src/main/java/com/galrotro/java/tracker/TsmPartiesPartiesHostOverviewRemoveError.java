/*
 * Records a failed ticket removal on the party host overview as a tracker action where only the
 * error code and message are required. The constructor takes those two values, and the with
 * methods fill the optional fields one at a time, each changing this same instance and returning
 * it so calls can be chained. validate checks only the required pair. buildEventProperties writes
 * an optional field only when it is set, so the map's keys vary with what was supplied.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewRemoveError implements TrackerAction {
    /**
     * The unique identifier of the party from which the ticket is being removed.
     */
    private Long party_id;

    /**
     * User ID of the host.
     */
    private Long host_id;

    /**
     * The event ID of the listing to be removed.
     */
    private Long event_id;

    /**
     * The ID of the ticket(s) to be removed. If more than one, delimit ticket ids with a comma.
     */
    private String ticket_ids;

    /**
     * Quantity of the ticket(s) to be removed.
     */
    private Long quantity;

    /**
     * The maximum number of tickets that can be removed.
     */
    private Long max_quantity;

    /**
     * The number of add-ons attached to the ticket listing.
     */
    private Long num_add_ons;

    /**
     * The error code for the failure state.
     */
    private final Long error_code;

    /**
     * The error's message.
     */
    private final String error_message;

    /**
     * The screen where the action occurred.
     */
    private TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type;

    /**
     * Only the two required values are set here; every optional field stays null until a with
     * method assigns it.
     */
    public TsmPartiesPartiesHostOverviewRemoveError(Long error_code, String error_message) {
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * Overwrites any earlier value and returns this. For example, new
     * TsmPartiesPartiesHostOverviewRemoveError(7L, "x").withPartyId(1L).withHostId(2L) ends with
     * both values set on one object. Passing null clears the field, which drops its key from the
     * map.
     */
    public TsmPartiesPartiesHostOverviewRemoveError withPartyId(Long party_id) {
        this.party_id = party_id;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withHostId(Long host_id) {
        this.host_id = host_id;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withTicketIds(String ticket_ids) {
        this.ticket_ids = ticket_ids;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withMaxQuantity(Long max_quantity) {
        this.max_quantity = max_quantity;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withNumAddOns(Long num_add_ons) {
        this.num_add_ons = num_add_ons;
        return this;
    }

    public TsmPartiesPartiesHostOverviewRemoveError withDisplayType(TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
            // Unset optional fields are left out of the map. An error with only party_id set
            // yields party_id, error_code, error_message and schema_version.
            if (party_id != null) {
                eventPropertiesMap.put("party_id", String.valueOf(this.party_id));
            }
            if (host_id != null) {
                eventPropertiesMap.put("host_id", String.valueOf(this.host_id));
            }
            if (event_id != null) {
                eventPropertiesMap.put("event_id", String.valueOf(this.event_id));
            }
            if (ticket_ids != null) {
                eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));
            }
            if (quantity != null) {
                eventPropertiesMap.put("quantity", String.valueOf(this.quantity));
            }
            if (max_quantity != null) {
                eventPropertiesMap.put("max_quantity", String.valueOf(this.max_quantity));
            }
            if (num_add_ons != null) {
                eventPropertiesMap.put("num_add_ons", String.valueOf(this.num_add_ons));
            }
        // Written even when null, as the text "null", because validate is the only check on the
        // required pair.
        eventPropertiesMap.put("error_code", String.valueOf(this.error_code));

        eventPropertiesMap.put("error_message", String.valueOf(this.error_message));

        // Guarded like the other optional fields, so a missing display_type omits the key rather
        // than throwing as the dismiss, show and success classes do.
        if (display_type != null) {
        eventPropertiesMap.put("display_type", display_type.serializedName);
        }
        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only the constructor values are checked. Any mix of optional fields, including none at
        // all, passes.
        if (this.error_code == null)
            throw new IllegalStateException("Value for error_code must not be null");

        if (this.error_message == null)
            throw new IllegalStateException("Value for error_message must not be null");

    }

    /**
     * Takes just the two required values and leaves every optional field null, the same as calling
     * the constructor.
     */
    @Deprecated
    public static TsmPartiesPartiesHostOverviewRemoveError nullableCreator(Long error_code, String error_message){
        return new TsmPartiesPartiesHostOverviewRemoveError(
        error_code,
        error_message);
    }

    @Override
    public String getActionName() {
        // Shares the remove prefix with the dismiss, show and success actions and differs only in
        // the final error segment.
        return "parties:parties_host_overview:remove:error";
    }

}
