/*
 * Records a successful party creation with seven required values, all final and set in one
 * constructor call. buildEventProperties writes every field plus a schema tag, giving eight
 * entries. Seven go through String.valueOf, and the display type goes through serializedName.
 * validate must pass before building: a null Long or String would become the text "null", and a
 * null display type throws NullPointerException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesCreationSuccess implements TrackerAction {

    private final Long party_id;
    private final Long host_id;
    private final Long event_id;
    /**
     * Kept as a single String and copied into the map unchanged; it is never split or parsed here.
     */
    private final String ticket_ids;
    private final Long quantity;
    private final Long max_quantity;
    private final TsmEnumPartiesPartiesCreationDisplayType display_type;

    public TsmPartiesPartiesCreationSuccess(Long party_id,
            Long host_id,
            Long event_id,
            String ticket_ids,
            Long quantity,
            Long max_quantity,
            TsmEnumPartiesPartiesCreationDisplayType display_type) {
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
        // No field is optional in this class, so every key is always present in the map.
        properties.put("party_id", String.valueOf(party_id));
        properties.put("host_id", String.valueOf(host_id));
        properties.put("event_id", String.valueOf(event_id));
        // ticket_ids goes in as given, e.g. "11,12" stays "11,12".
        properties.put("ticket_ids", String.valueOf(ticket_ids));
        properties.put("quantity", String.valueOf(quantity));
        properties.put("max_quantity", String.valueOf(max_quantity));
        // A null display_type throws NullPointerException at this point.
        properties.put("display_type", display_type.serializedName);
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The checks follow the constructor's parameter order and throw on the first null.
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
    public static TsmPartiesPartiesCreationSuccess nullableCreator(Long party_id,
            Long host_id,
            Long event_id,
            String ticket_ids,
            Long quantity,
            Long max_quantity,
            TsmEnumPartiesPartiesCreationDisplayType display_type) {
        // Same result as the constructor; nothing is checked.
        return new TsmPartiesPartiesCreationSuccess(party_id, host_id, event_id, ticket_ids, quantity, max_quantity, display_type);
    }

    @Override
    public String getActionName() {
        return "parties:parties_creation:success";
    }
}
