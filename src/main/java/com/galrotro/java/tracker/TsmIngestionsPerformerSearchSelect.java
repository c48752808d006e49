/*
 * Models the ingestions:performer:search:select tracker action for a chosen performer and ticket
 * type, with an optional performer name. The constructor fixes the required pair, and
 * withPerformerName sets the name in place and returns this. buildEventProperties turns the
 * current values into a new string map. validate should be called first because the map builder
 * reads ticket_type.serializedName without a null check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsPerformerSearchSelect implements TrackerAction {

    private final Long performer_id;

    private String performer_name;

    private final TsmEnumIngestionsPerformerSearchTicketType ticket_type;

    public TsmIngestionsPerformerSearchSelect(
        Long performer_id,
        TsmEnumIngestionsPerformerSearchTicketType ticket_type
    ) {
        this.performer_id = performer_id;
        this.ticket_type = ticket_type;
    }

    public TsmIngestionsPerformerSearchSelect withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    /**
     * Always writes performer_id, ticket_type and schema_version; for performer_id 11 with a name
     * set, a fourth entry, performer_name, is added.
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("performer_id", String.valueOf(performer_id));
        if (performer_name != null) {
            response.put("performer_name", String.valueOf(performer_name));
        }
        response.put("ticket_type", ticket_type.serializedName);
        response.put("schema_version", "1.0.0");
        return  response;
    }

    public String getActionName() {
        return "ingestions:performer:search:select";
    }

    /**
     * Throws on the first null, checking performer_id before ticket_type; the name is not checked.
     */
    public void validate() throws IllegalStateException {
        if (performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
        if (ticket_type == null) {
            throw new IllegalStateException("Value for ticket_type must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmIngestionsPerformerSearchSelect(
            performer_id: Long, ticket_type: TsmEnumIngestionsPerformerSearchTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsPerformerSearchSelect nullableCreator(Long performer_id, TsmEnumIngestionsPerformerSearchTicketType ticket_type) {
        return new TsmIngestionsPerformerSearchSelect(performer_id, ticket_type);
    }}
