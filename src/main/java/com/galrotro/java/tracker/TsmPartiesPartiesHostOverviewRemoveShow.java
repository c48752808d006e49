package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event for showing the remove prompt. Its fields are the same as the dismiss event's, and
 * every field is required.
 */
public final class TsmPartiesPartiesHostOverviewRemoveShow implements TrackerAction {
    /**
     * The unique identifier of the party.
     */
    private final Long party_id;

    /**
     * The user ID of the host.
     */
    private final Long host_id;

    /**
     * The event ID of the listing that is being considered for removal.
     */
    private final Long event_id;

    /**
     * The ID of the ticket(s) that are being considered for removal. If more than one, delimit ticket ids with a comma.
     */
    private final String ticket_ids;

    /**
     * Quantity of the ticket(s) that are being considered for removal.
     */
    private final Long quantity;

    /**
     * The maximum number of tickets that can be removed.
     */
    private final Long max_quantity;

    /**
     * The screen where the action occurred.
     */
    private final TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type;

    /**
     * Stores values as given, with no checks; call validate() before building properties.
     */
    public TsmPartiesPartiesHostOverviewRemoveShow(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.quantity = quantity;
        this.max_quantity = max_quantity;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        eventPropertiesMap.put("quantity", String.valueOf(this.quantity));

        eventPropertiesMap.put("max_quantity", String.valueOf(this.max_quantity));

        // A null display_type throws NullPointerException here, while the other null fields become
        // the string "null".
        eventPropertiesMap.put("display_type", display_type.serializedName);

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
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

        if (this.display_type == null)
            throw new IllegalStateException("Value for display_type must not be null");

    }

    @Deprecated
    public static TsmPartiesPartiesHostOverviewRemoveShow nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    Long quantity, 
    Long max_quantity, 
    TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type){
        return new TsmPartiesPartiesHostOverviewRemoveShow(
        party_id,
        host_id,
        event_id,
        ticket_ids,
        quantity,
        max_quantity,
        display_type);
    }

    @Override
    public String getActionName() {
        // The action key must stay in step with the sibling remove events, which share the same
        // prefix.
        return "parties:parties_host_overview:remove:show";
    }

}
