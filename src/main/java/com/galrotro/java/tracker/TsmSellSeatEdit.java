package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event "sell:seat:edit". The required fields are event_id, selected_ticket_ids and
 * ticket_group_id. The with* setters mutate this instance and return it for chaining.
 */
public final class TsmSellSeatEdit implements TrackerAction {

    @Override
    public String getActionName() {
        return "sell:seat:edit";
    }

    /**
     * The event's ID.
     */
    private final Long event_id;

    /**
     * Joined string of the selected ticket id's.
     */
    private final String selected_ticket_ids;

    /**
     * The ticket group id that the user has selected for this event.
     */
    private final String ticket_group_id;


    /**
     * Optional fields are emitted only when they are non-null. An unset quantity is absent from
     * the map, so it is not sent as zero.
     */
    private String domain_slug;

    /**
     * Joined string of the previous seat id's that were selected.
     */
    private String previous_selected_tickets_ids;

    /**
     * The quantity of tickets that the user changed to.
     */
    private Long quantity;
    private TsmEnumSellSeatViewMode view_mode;

    /**
     * @param event_id The event's ID.
     * @param selected_ticket_ids Joined string of the selected ticket id's.
     * @param ticket_group_id The ticket group id that the user has selected for this event.
     */
    public TsmSellSeatEdit(
        Long event_id,
        String selected_ticket_ids,
        String ticket_group_id
    ) {
        this.event_id = event_id;
        this.selected_ticket_ids = selected_ticket_ids;
        this.ticket_group_id = ticket_group_id;
    }

    public TsmSellSeatEdit withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    /**
     * @param previous_selected_tickets_ids Joined string of the previous seat id's that were selected.
     */
    public TsmSellSeatEdit withPreviousSelectedTicketsIds(String previous_selected_tickets_ids) {
        this.previous_selected_tickets_ids = previous_selected_tickets_ids;
        return this;
    }

    /**
     * @param quantity The quantity of tickets that the user changed to.
     */
    public TsmSellSeatEdit withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmSellSeatEdit withViewMode(TsmEnumSellSeatViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    /**
     * Throws on the first null required field. Without this check, buildEventProperties() would
     * send the string "null" for that field.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.selected_ticket_ids == null) {
            throw new IllegalStateException("Value for selected_ticket_ids must not be null");
        }
        if (this.ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<String, String>();
        String domain_slug = this.domain_slug;
        if (domain_slug != null) {
            properties.put("domain_slug", String.valueOf(domain_slug));
        }
        // event_id is written unconditionally, so validate() must be called first.
        properties.put("event_id", String.valueOf(event_id));
        String previous_selected_tickets_ids = this.previous_selected_tickets_ids;
        if (previous_selected_tickets_ids != null) {
            properties.put("previous_selected_tickets_ids", String.valueOf(previous_selected_tickets_ids));
        }
        Long quantity = this.quantity;
        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }
        // The joined ID strings are passed through unchanged, so any separator format comes from
        // the caller.
        properties.put("selected_ticket_ids", String.valueOf(selected_ticket_ids));
        properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        TsmEnumSellSeatViewMode view_mode = this.view_mode;
        if (view_mode != null) {
            properties.put("view_mode", view_mode.serializedName);
        }
        // The version string must be updated whenever the keys this class emits change.
        properties.put("schema_version", "1.0.2");
        return properties;
    }

    /**
     * @deprecated Use constructor directly going forward.
     */
    @Deprecated
    static public TsmSellSeatEdit nullableCreator(
         Long event_id,
         String selected_ticket_ids,
         String ticket_group_id
    ) {
        return new TsmSellSeatEdit(
            event_id,
            selected_ticket_ids,
            ticket_group_id
        );
    }

}
