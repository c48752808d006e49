/*
 * Records an ingestions:events:show tracker action for a performer, ticket type and event count,
 * with performer_name as the single optional value. The three required values are set through the
 * constructor and checked by validate. withPerformerName sets the optional name in place and
 * returns this. buildEventProperties copies the current values into a new string map, so validate
 * should run first to avoid a NullPointerException on ticket_type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsEventsShow implements TrackerAction {

    private final Long performer_id;

    private String performer_name;

    private final TsmEnumIngestionsEventsTicketType ticket_type;

    /**
     * Required here and always written, so a count of 0 appears as "0" rather than being dropped.
     */
    private final Long total_events;

    public TsmIngestionsEventsShow(
        Long performer_id,
        TsmEnumIngestionsEventsTicketType ticket_type,
        Long total_events
    ) {
        this.performer_id = performer_id;
        this.ticket_type = ticket_type;
        this.total_events = total_events;
    }

    public TsmIngestionsEventsShow withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    /**
     * For performer_id 3, no name and total_events 12, the map holds performer_id "3",
     * ticket_type, total_events "12" and schema_version.
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("performer_id", String.valueOf(performer_id));
        if (performer_name != null) {
            response.put("performer_name", String.valueOf(performer_name));
        }
        response.put("ticket_type", ticket_type.serializedName);
        response.put("total_events", String.valueOf(total_events));
        response.put("schema_version", "1.0.0");
        return  response;
    }

    public String getActionName() {
        return "ingestions:events:show";
    }

    public void validate() throws IllegalStateException {
        if (performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
        if (ticket_type == null) {
            throw new IllegalStateException("Value for ticket_type must not be null");
        }
        if (total_events == null) {
            throw new IllegalStateException("Value for total_events must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmIngestionsEventsShow(
            performer_id: Long, ticket_type: TsmEnumIngestionsEventsTicketType, total_events: Long)` instead.
     */
    @Deprecated
    public static TsmIngestionsEventsShow nullableCreator(Long performer_id, TsmEnumIngestionsEventsTicketType ticket_type, Long total_events) {
        return new TsmIngestionsEventsShow(performer_id, ticket_type, total_events);
    }}
