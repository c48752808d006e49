/*
 * Builds the payload for a failed party-creation event. The constructor takes the three values
 * that validate requires, and the chainable with-setters fill in the optional ones.
 * buildEventProperties turns the fields into a string map, leaves out optional fields that are
 * still null, and adds a fixed schema tag. getActionName supplies the colon-separated name that
 * goes with that map. Run validate before building, because an unchecked required field that is
 * null is written as the text "null".
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesCreationError implements TrackerAction {

    /**
     * These optional fields are not final so the with-setters can assign them after construction;
     * any still null when the map is built get no entry at all.
     */
    private Long party_id;
    private Long host_id;
    /**
     * Required fields are final and set only through the constructor; validate rejects a null
     * here.
     */
    private final Long event_id;
    private String ticket_ids;
    private Long quantity;
    private Long max_quantity;
    private final Long error_code;
    private final String error_message;
    private TsmEnumPartiesPartiesCreationDisplayType display_type;

    public TsmPartiesPartiesCreationError(Long event_id, Long error_code, String error_message) {
        this.event_id = event_id;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * Each with-setter changes this instance and returns it, so calls chain, e.g. new
     * TsmPartiesPartiesCreationError(7L, 3L, "x").withPartyId(1L).withQuantity(2L); calling the
     * same setter again overwrites the earlier value.
     */
    public TsmPartiesPartiesCreationError withPartyId(Long party_id) {
        this.party_id = party_id;
        return this;
    }

    public TsmPartiesPartiesCreationError withHostId(Long host_id) {
        this.host_id = host_id;
        return this;
    }

    public TsmPartiesPartiesCreationError withTicketIds(String ticket_ids) {
        this.ticket_ids = ticket_ids;
        return this;
    }

    public TsmPartiesPartiesCreationError withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmPartiesPartiesCreationError withMaxQuantity(Long max_quantity) {
        this.max_quantity = max_quantity;
        return this;
    }

    public TsmPartiesPartiesCreationError withDisplayType(TsmEnumPartiesPartiesCreationDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Each call builds a new map, so a caller that edits the result does not change this
        // object.
        HashMap<String, String> properties = new HashMap<>();
        if (party_id != null) {
            properties.put("party_id", String.valueOf(party_id));
        }
        if (host_id != null) {
            properties.put("host_id", String.valueOf(host_id));
        }
        // Required entries are put without a null check; if validate was skipped and event_id is
        // null, String.valueOf stores the text "null".
        properties.put("event_id", String.valueOf(event_id));
        if (ticket_ids != null) {
            properties.put("ticket_ids", String.valueOf(ticket_ids));
        }
        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }
        if (max_quantity != null) {
            properties.put("max_quantity", String.valueOf(max_quantity));
        }
        properties.put("error_code", String.valueOf(error_code));
        properties.put("error_message", String.valueOf(error_message));
        // The enum goes into the map as its serializedName field, not as its Java constant name.
        if (display_type != null) {
            properties.put("display_type", display_type.serializedName);
        }
        // Every payload from this class carries the same schema tag, whichever optional fields are
        // present.
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks run in field order and throw on the first null, so one call reports only one
        // missing field.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (this.error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    /**
     * Builds exactly what the constructor builds and adds no checks, so validate is still needed
     * afterwards.
     */
    @Deprecated()
    public static TsmPartiesPartiesCreationError nullableCreator(Long event_id,
            Long error_code,
            String error_message) {
        return new TsmPartiesPartiesCreationError(event_id, error_code, error_message);
    }

    @Override
    public String getActionName() {
        return "parties:parties_creation:error";
    }
}
