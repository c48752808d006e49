/*
 * Builds the ingestions:barcodes:show tracker action. event_id and ticket_type are fixed at
 * construction, and six optional descriptive fields are filled through chained with-methods that
 * change and return the same instance. buildEventProperties turns the current state into a new
 * string map and skips unset optional fields, while validate checks the two required values. Call
 * validate before buildEventProperties, because the map builder reads ticket_type.serializedName
 * directly; a null ticket_type would fail there with a NullPointerException instead of the
 * IllegalStateException that validate throws.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsBarcodesShow implements TrackerAction {

    private final Long event_id;

    private String event_title;

    private Long performer_id;

    private String performer_name;

    /**
     * Boxed so that null can mean "not supplied"; a quantity of 0 is still written as "0".
     */
    private Long quantity;

    private String row;

    /**
     * Required; buildEventProperties dereferences it without a null check.
     */
    private final TsmEnumIngestionsBarcodesTicketType ticket_type;

    private String section;

    public TsmIngestionsBarcodesShow(
        Long event_id,
        TsmEnumIngestionsBarcodesTicketType ticket_type
    ) {
        this.event_id = event_id;
        this.ticket_type = ticket_type;
    }

    public TsmIngestionsBarcodesShow withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    public TsmIngestionsBarcodesShow withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmIngestionsBarcodesShow withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    public TsmIngestionsBarcodesShow withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmIngestionsBarcodesShow withRow(String row) {
        this.row = row;
        return this;
    }

    public TsmIngestionsBarcodesShow withSection(String section) {
        this.section = section;
        return this;
    }

    /**
     * Returns a new map on every call, so changes a caller makes to it do not touch this object.
     * With only event_id 7 set alongside ticket_type, the map holds three entries: event_id "7",
     * ticket_type and schema_version "1.0.0".
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("event_id", String.valueOf(event_id));
        if (event_title != null) {
            response.put("event_title", String.valueOf(event_title));
        }
        if (performer_id != null) {
            response.put("performer_id", String.valueOf(performer_id));
        }
        if (performer_name != null) {
            response.put("performer_name", String.valueOf(performer_name));
        }
        if (quantity != null) {
            response.put("quantity", String.valueOf(quantity));
        }
        if (row != null) {
            response.put("row", String.valueOf(row));
        }
        if (section != null) {
            response.put("section", String.valueOf(section));
        }
        response.put("ticket_type", ticket_type.serializedName);
        response.put("schema_version", "1.0.0");
        return  response;
    }

    public String getActionName() {
        return "ingestions:barcodes:show";
    }

    /**
     * event_id is checked first, so when both values are null the message names event_id.
     */
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_type == null) {
            throw new IllegalStateException("Value for ticket_type must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmIngestionsBarcodesShow(
            event_id: Long, ticket_type: TsmEnumIngestionsBarcodesTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsBarcodesShow nullableCreator(Long event_id, TsmEnumIngestionsBarcodesTicketType ticket_type) {
        return new TsmIngestionsBarcodesShow(event_id, ticket_type);
    }}
