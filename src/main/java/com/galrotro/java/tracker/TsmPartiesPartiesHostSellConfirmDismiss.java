/*
 * Records a host dismissing the confirmation step for selling party tickets as a tracker action
 * with seven required values. Its parameter order differs from the removal actions: quantity and
 * max_quantity come before ticket_ids. Five of the parameters are Long, so swapping two of them
 * still compiles. buildEventProperties writes "null" for an unset Long and throws on a null
 * display_type, so validate should pass before the map is built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostSellConfirmDismiss implements TrackerAction {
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
     * Quantity of the tickets to be sold.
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
     * Positional order is party_id, host_id, event_id, quantity, max_quantity, then ticket_ids. A
     * mix-up between two Long arguments is not detected anywhere in this class.
     */
    public TsmPartiesPartiesHostSellConfirmDismiss(Long party_id, Long host_id, Long event_id, Long quantity, Long max_quantity, String ticket_ids, TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type) {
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
        // Keys are put in constructor order, but HashMap keeps no insertion order, so consumers
        // cannot rely on the map's iteration order.
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("quantity", String.valueOf(this.quantity));

        eventPropertiesMap.put("max_quantity", String.valueOf(this.max_quantity));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        // Reads serializedName without a guard, so a null display_type throws NullPointerException
        // here.
        eventPropertiesMap.put("display_type", display_type.serializedName);

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Fields are checked in constructor order, and the first null ends the check, so the
        // message names only that field.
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
     * Forwards every argument unchanged, so it inherits the constructor's Long ordering and
     * performs no checks.
     */
    @Deprecated
    public static TsmPartiesPartiesHostSellConfirmDismiss nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    Long quantity, 
    Long max_quantity, 
    String ticket_ids, 
    TsmEnumPartiesPartiesHostSellConfirmDisplayType display_type){
        return new TsmPartiesPartiesHostSellConfirmDismiss(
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
        // Sell confirm key ending in dismiss; it matches the confirm show action except for the
        // last segment.
        return "parties:parties_host_sell:confirm:dismiss";
    }

}
