/*
 * Records a host dismissing the removal step of the party host overview as one tracker action with
 * seven required values. An instance is built through the constructor or nullableCreator, and
 * every field is final. validate rejects any null field, getActionName gives the event key, and
 * buildEventProperties turns the values into string properties. The map is only reliable after
 * validate passes, because buildEventProperties reads display_type without a null check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewRemoveDismiss implements TrackerAction {
    /**
     * The unique identifier of the party.
     */
    private final Long party_id;

    /**
     * The user ID of the host.
     */
    private final Long host_id;

    /**
     * The event ID of the listing that is considered for removal.
     */
    private final Long event_id;

    /**
     * The ID of the ticket(s) that are considered for removal. If more than one, delimit ticket ids with a comma.
     */
    private final String ticket_ids;

    /**
     * Quantity of the ticket(s) that are considered for removal.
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
     * Stores the arguments as given, with no checks; nulls are accepted here and only rejected
     * later by validate.
     */
    public TsmPartiesPartiesHostOverviewRemoveDismiss(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type) {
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
        // A new map is built on each call, so a caller may change it without touching this object.
        // Each Long becomes decimal text, e.g. quantity 2 gives "2", and a null Long would give
        // the text "null" rather than a missing key.
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        eventPropertiesMap.put("quantity", String.valueOf(this.quantity));

        eventPropertiesMap.put("max_quantity", String.valueOf(this.max_quantity));

        // Unlike the other keys, this reads serializedName directly, so a null display_type throws
        // NullPointerException here instead of producing "null".
        eventPropertiesMap.put("display_type", display_type.serializedName);

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks fields in declaration order and stops at the first null, so with both host_id and
        // quantity null only host_id is named in the message.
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

    /**
     * Passes each argument straight to the constructor in the same order and adds no null
     * handling, so the result still needs validate.
     */
    @Deprecated
    public static TsmPartiesPartiesHostOverviewRemoveDismiss nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    Long quantity, 
    Long max_quantity, 
    TsmEnumPartiesPartiesHostOverviewRemoveDisplayType display_type){
        return new TsmPartiesPartiesHostOverviewRemoveDismiss(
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
        // Colon-separated key that differs from the show, error and success removal actions only
        // in its last segment.
        return "parties:parties_host_overview:remove:dismiss";
    }

}
