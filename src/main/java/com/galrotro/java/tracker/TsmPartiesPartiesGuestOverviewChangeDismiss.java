/*
 * Records the dismissal of a change on the party guest overview. Its shape matches the
 * party-creation success event: seven required, immutable fields written to the map with a schema
 * tag. It differs in its display-type enum, its action name and its schema tag "1.0.0". validate
 * needs all seven values to be non-null, and it must pass before building because the display type
 * is read through serializedName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesGuestOverviewChangeDismiss implements TrackerAction {

    private final Long party_id;
    private final Long host_id;
    private final Long event_id;
    private final String ticket_ids;
    private final Long quantity;
    private final Long max_quantity;
    /**
     * This enum type is specific to the guest-overview change events and differs from the one the
     * creation events use.
     */
    private final TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type;

    public TsmPartiesPartiesGuestOverviewChangeDismiss(Long party_id,
            Long host_id,
            Long event_id,
            String ticket_ids,
            Long quantity,
            Long max_quantity,
            TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type) {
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
        HashMap<String, String> properties = new HashMap<>();
        // Every key is put without a null check; this relies on validate having run.
        properties.put("party_id", String.valueOf(party_id));
        properties.put("host_id", String.valueOf(host_id));
        properties.put("event_id", String.valueOf(event_id));
        // The ticket id string is copied through unchanged.
        properties.put("ticket_ids", String.valueOf(ticket_ids));
        properties.put("quantity", String.valueOf(quantity));
        properties.put("max_quantity", String.valueOf(max_quantity));
        // A null display_type makes this line throw NullPointerException.
        properties.put("display_type", display_type.serializedName);
        // The schema tag here differs from the one the parties_creation events send.
        properties.put("schema_version", "1.0.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Any one null field throws, and the message names the first null field in declaration
        // order.
        if (this.party_id == null) {
            throw new IllegalStateException("Value for party_id must not be null");
        }
        if (this.host_id == null) {
            throw new IllegalStateException("Value for host_id must not be null");
        }
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.ticket_ids == null) {
            throw new IllegalStateException("Value for ticket_ids must not be null");
        }
        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if (this.max_quantity == null) {
            throw new IllegalStateException("Value for max_quantity must not be null");
        }
        if (this.display_type == null) {
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    @Deprecated()
    public static TsmPartiesPartiesGuestOverviewChangeDismiss nullableCreator(Long party_id,
            Long host_id,
            Long event_id,
            String ticket_ids,
            Long quantity,
            Long max_quantity,
            TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type) {
        // Same result as the constructor, with no validation.
        return new TsmPartiesPartiesGuestOverviewChangeDismiss(party_id, host_id, event_id, ticket_ids, quantity, max_quantity, display_type);
    }

    @Override
    public String getActionName() {
        return "parties:parties_guest_overview:change:dismiss";
    }
}
