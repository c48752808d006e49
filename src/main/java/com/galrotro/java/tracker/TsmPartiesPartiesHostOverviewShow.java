/*
 * Records the host opening the party host overview as a tracker action with five required values
 * and no quantity fields. It uses its own display type enum rather than the one used by the
 * removal step. It follows the same order of use as the other actions: construct, validate against
 * nulls, then read the action name and build the string property map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewShow implements TrackerAction {
    /**
     * The unique identifier of the party.
     */
    private final Long party_id;

    /**
     * The user ID of the host.
     */
    private final Long host_id;

    /**
     * The event ID of the listing.
     */
    private final Long event_id;

    /**
     * The ID of the ticket(s). If more than one, delimit ticket ids with a comma.
     */
    private final String ticket_ids;

    /**
     * The screen where the action occurred.
     */
    private final TsmEnumPartiesPartiesHostOverviewDisplayType display_type;

    /**
     * Stores the values unchecked. ticket_ids is kept as one string, e.g. "5,6" for two tickets,
     * and is never split.
     */
    public TsmPartiesPartiesHostOverviewShow(Long party_id, Long host_id, Long event_id, String ticket_ids, TsmEnumPartiesPartiesHostOverviewDisplayType display_type) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        // Throws NullPointerException if display_type is null, since serializedName is read
        // without a guard.
        eventPropertiesMap.put("display_type", display_type.serializedName);

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Stops at the first null in field order and reports only that field.
        if (this.party_id == null)
            throw new IllegalStateException("Value for party_id must not be null");

        if (this.host_id == null)
            throw new IllegalStateException("Value for host_id must not be null");

        if (this.event_id == null)
            throw new IllegalStateException("Value for event_id must not be null");

        if (this.ticket_ids == null)
            throw new IllegalStateException("Value for ticket_ids must not be null");

        if (this.display_type == null)
            throw new IllegalStateException("Value for display_type must not be null");

    }

    /**
     * Uses the same argument order as the constructor and adds no null handling of its own.
     */
    @Deprecated
    public static TsmPartiesPartiesHostOverviewShow nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids, 
    TsmEnumPartiesPartiesHostOverviewDisplayType display_type){
        return new TsmPartiesPartiesHostOverviewShow(
        party_id,
        host_id,
        event_id,
        ticket_ids,
        display_type);
    }

    @Override
    public String getActionName() {
        // Has one fewer segment than the removal actions, since no sub-step sits between the
        // screen and show.
        return "parties:parties_host_overview:show";
    }

}
