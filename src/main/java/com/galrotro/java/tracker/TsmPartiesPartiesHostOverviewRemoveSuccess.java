/*
 * Records a completed ticket removal from the party host overview as a tracker action with eight
 * required values. These are the seven values of the dismiss and show removal actions plus an
 * add-on count. Values are fixed at construction, and validate rejects the first null among them.
 * buildEventProperties turns each value into a string keyed by its field name and adds a fixed
 * schema_version entry, while getActionName supplies the event key.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewRemoveSuccess implements TrackerAction {
    /**
     * The unique identifier of the party.
     */
    private final Long party_id;

    /**
     * The user ID of the host.
     */
    private final Long host_id;

    /**
     * The event ID of the listing that is being removed.
     */
    private final Long event_id;

    /**
     * The ID of the ticket(s) that are being removed. If more than one, delimit ticket ids with a comma.
     */
    private final String ticket_ids;

    /**
     * Quantity of the ticket(s) being removed.
     */
    private final Long quantity;

    /**
     * The maximum number of tickets that can be removed.
     */
    private final Long max_quantity;

    /**
     * The number of add-ons being removed.
     */
    private final Long num_add_ons;

    /**
     * The screen where the action occurred.
     */
    private final TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type;

    /**
     * No checks are made here. A null num_add_ons or display_type is accepted and only surfaces in
     * validate or buildEventProperties.
     */
    public TsmPartiesPartiesHostOverviewRemoveSuccess(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, Long num_add_ons, TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.quantity = quantity;
        this.max_quantity = max_quantity;
        this.num_add_ons = num_add_ons;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Each Long is rendered with String.valueOf, so num_add_ons 0 becomes "0" and is kept,
        // while a null that skipped validate becomes the text "null".
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        eventPropertiesMap.put("quantity", String.valueOf(this.quantity));

        eventPropertiesMap.put("max_quantity", String.valueOf(this.max_quantity));

        // Unlike in the error action, this key is always present, because num_add_ons is required
        // here.
        eventPropertiesMap.put("num_add_ons", String.valueOf(this.num_add_ons));

        // Reads display_type without a check, so calling this with a null display_type, without a
        // passing validate first, throws NullPointerException.
        eventPropertiesMap.put("display_type", display_type.serializedName);

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The order of checks decides which field the message names. With both quantity and
        // num_add_ons null, only quantity is reported.
        if (this.party_id == null)
            throw new IllegalStateException("Value for party_id must not be null");

        if (this.host_id == null)
            throw new IllegalStateException("Value for host_id must not be null");

        if (this.event_id == null)
            throw new IllegalStateException("Value for event_id must not be null");

        if (this.ticket_ids == null)
            throw new IllegalStateException("Value for ticket_ids must not be null");

        if (this.quantity == null)
            throw new IllegalStateException("Value for quantity must not be null");

        if (this.max_quantity == null)
            throw new IllegalStateException("Value for max_quantity must not be null");

        if (this.num_add_ons == null)
            throw new IllegalStateException("Value for num_add_ons must not be null");

        if (this.display_type == null)
            throw new IllegalStateException("Value for display_type must not be null");

    }

    /**
     * Forwards all eight values unchanged, keeping num_add_ons between max_quantity and
     * display_type exactly as the constructor expects.
     */
    @Deprecated
    public static TsmPartiesPartiesHostOverviewRemoveSuccess nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    Long quantity, 
    Long max_quantity, 
    Long num_add_ons, 
    TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type){
        return new TsmPartiesPartiesHostOverviewRemoveSuccess(
        party_id,
        host_id,
        event_id,
        ticket_ids,
        quantity,
        max_quantity,
        num_add_ons,
        display_type);
    }

    @Override
    public String getActionName() {
        // Shares the remove prefix with the other removal actions and ends in the success segment.
        return "parties:parties_host_overview:remove:success";
    }

}
