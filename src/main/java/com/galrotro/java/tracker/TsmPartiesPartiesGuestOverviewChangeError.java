/*
 * Builds the payload for a failed change on the party guest overview. Only the error code and
 * message are required, so the event id is optional here, unlike in the parties_creation error
 * events. Everything else is added through chainable with-setters. buildEventProperties writes a
 * field only when it is set, then adds the schema tag "1.0.0".
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesGuestOverviewChangeError implements TrackerAction {

    private Long party_id;
    private Long host_id;
    /**
     * Not final and not required: here even event_id may be left unset and then gets no map entry.
     */
    private Long event_id;
    private String ticket_ids;
    private Long quantity;
    private Long max_quantity;
    /**
     * The only two final fields, and the only two that validate checks.
     */
    private final Long error_code;
    private final String error_message;
    private TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type;

    public TsmPartiesPartiesGuestOverviewChangeError(Long error_code, String error_message) {
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * Each setter changes this instance and returns it for chaining; calling one again overwrites
     * the earlier value.
     */
    public TsmPartiesPartiesGuestOverviewChangeError withPartyId(Long party_id) {
        this.party_id = party_id;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewChangeError withHostId(Long host_id) {
        this.host_id = host_id;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewChangeError withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewChangeError withTicketIds(String ticket_ids) {
        this.ticket_ids = ticket_ids;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewChangeError withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewChangeError withMaxQuantity(Long max_quantity) {
        this.max_quantity = max_quantity;
        return this;
    }

    public TsmPartiesPartiesGuestOverviewChangeError withDisplayType(TsmEnumPartiesPartiesGuestOverviewChangeDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        if (party_id != null) {
            properties.put("party_id", String.valueOf(party_id));
        }
        if (host_id != null) {
            properties.put("host_id", String.valueOf(host_id));
        }
        // Unlike the creation error events, event_id is written only when set.
        if (event_id != null) {
            properties.put("event_id", String.valueOf(event_id));
        }
        if (ticket_ids != null) {
            properties.put("ticket_ids", String.valueOf(ticket_ids));
        }
        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }
        if (max_quantity != null) {
            properties.put("max_quantity", String.valueOf(max_quantity));
        }
        // error_code and error_message are always put; if validate was skipped a null becomes the
        // text "null".
        properties.put("error_code", String.valueOf(error_code));
        properties.put("error_message", String.valueOf(error_message));
        if (display_type != null) {
            properties.put("display_type", display_type.serializedName);
        }
        // With only the constructor values set, the map holds three entries: error_code,
        // error_message and schema_version.
        properties.put("schema_version", "1.0.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The two checks run in order; a null error_code is reported even when error_message is
        // also null.
        if (this.error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (this.error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    @Deprecated()
    public static TsmPartiesPartiesGuestOverviewChangeError nullableCreator(Long error_code, String error_message) {
        // Same result as the constructor; it adds no checks.
        return new TsmPartiesPartiesGuestOverviewChangeError(error_code, error_message);
    }

    @Override
    public String getActionName() {
        return "parties:parties_guest_overview:change:error";
    }
}
