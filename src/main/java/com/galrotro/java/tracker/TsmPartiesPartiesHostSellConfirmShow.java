/*
 * Records the confirmation step for selling party tickets being shown to a host, as a tracker
 * action with seven required values. It has the same fields and parameter order as the sell
 * confirm dismiss action, with quantity and max_quantity before ticket_ids. Values are fixed at
 * construction, and validate rejects the first null. buildEventProperties converts each value to
 * text under its field name and adds a fixed schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostSellConfirmShow implements TrackerAction {
    /**
     * The unique identifier of the party.
     */
    private final Long party_id;

    /**
     * User ID of the host.
     */
    private final Long host_id;

    /**
     * The event ID of the listing to be sold.
     */
    private final Long event_id;

    /**
     * Quantity of the ticket(s) to be sold.
     */
    private final Long quantity;

    /**
     * The maximum number of tickets that can be sold.
     */
    private final Long max_quantity;

    /**
     * The ID of the ticket(s) to be sold. If selling more than one, delimit ticket ids with a comma.
     */
    private final String ticket_ids;

    /**
     * The screen where the action occurred.
     */
    private final TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type;

    /**
     * Takes values positionally with no checks. Passing max_quantity where quantity belongs, both
     * being Long, is not caught here or in validate.
     */
    public TsmPartiesPartiesHostSellConfirmShow(Long party_id, Long host_id, Long event_id, Long quantity, Long max_quantity, String ticket_ids, TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.quantity = quantity;
        this.max_quantity = max_quantity;
        this.ticket_ids = ticket_ids;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Built fresh per call. A quantity of 3 with max_quantity 5 gives "3" and "5", and no
        // relation between the two is checked.
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("quantity", String.valueOf(this.quantity));

        eventPropertiesMap.put("max_quantity", String.valueOf(this.max_quantity));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        // A null display_type causes NullPointerException here rather than a "null" entry, unlike
        // the Long fields.
        eventPropertiesMap.put("display_type", display_type.serializedName);

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Reports only the first null in field order. With event_id and ticket_ids both null, only
        // event_id is named.
        if (this.party_id == null)
            throw new IllegalStateException("Value for party_id must not be null");

        if (this.host_id == null)
            throw new IllegalStateException("Value for host_id must not be null");

        if (this.event_id == null)
            throw new IllegalStateException("Value for event_id must not be null");

        if (this.quantity == null)
            throw new IllegalStateException("Value for quantity must not be null");

        if (this.max_quantity == null)
            throw new IllegalStateException("Value for max_quantity must not be null");

        if (this.ticket_ids == null)
            throw new IllegalStateException("Value for ticket_ids must not be null");

        if (this.display_type == null)
            throw new IllegalStateException("Value for display_type must not be null");

    }

    /**
     * Forwards the arguments in constructor order without checking or changing them.
     */
    @Deprecated
    public static TsmPartiesPartiesHostSellConfirmShow nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    Long quantity, 
    Long max_quantity, 
    String ticket_ids, 
    TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type){
        return new TsmPartiesPartiesHostSellConfirmShow(
        party_id,
        host_id,
        event_id,
        quantity,
        max_quantity,
        ticket_ids,
        display_type);
    }

    @Override
    public String getActionName() {
        // Sell confirm key ending in show; the shown and dismissed confirm actions differ only in
        // this segment.
        return "parties:parties_host_sell:confirm:show";
    }

}
