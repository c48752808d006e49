/*
 * Represents the ingestions:performer:search:show tracker action, whose only data is a ticket type
 * set once in the constructor. buildEventProperties returns a new two-entry map of ticket_type and
 * schema_version. validate should run first, since a null ticket_type would otherwise fail on
 * serializedName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsPerformerSearchShow implements TrackerAction {

    private final TsmEnumIngestionsPerformerSearchTicketType ticket_type;

    public TsmIngestionsPerformerSearchShow(
        TsmEnumIngestionsPerformerSearchTicketType ticket_type
    ) {
        this.ticket_type = ticket_type;
    }

    /**
     * There are no optional fields, so the map always has exactly two entries.
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("ticket_type", ticket_type.serializedName);
        response.put("schema_version", "1.0.0");
        return  response;
    }

    public String getActionName() {
        return "ingestions:performer:search:show";
    }

    public void validate() throws IllegalStateException {
        if (ticket_type == null) {
            throw new IllegalStateException("Value for ticket_type must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmIngestionsPerformerSearchShow(
            ticket_type: TsmEnumIngestionsPerformerSearchTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsPerformerSearchShow nullableCreator(TsmEnumIngestionsPerformerSearchTicketType ticket_type) {
        return new TsmIngestionsPerformerSearchShow(ticket_type);
    }}
