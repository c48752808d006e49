/*
 * Builds the ingestions:barcodes:validate:error tracker action, which adds a required
 * error_message to the event, performer and seat details. Required values come in through the
 * constructor and stay fixed; optional ones are set by chained with-methods on the same instance.
 * buildEventProperties writes the current state to a new string map, and validate guards the three
 * required values. validate should run first because the builder dereferences ticket_type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsBarcodesValidateError implements TrackerAction {

    /**
     * Required; a null value would be written as the text "null" by buildEventProperties, which is
     * why validate rejects it.
     */
    private final String error_message;

    private final Long event_id;

    private String event_title;

    private Long performer_id;

    private String performer_name;

    private Long quantity;

    private String row;

    private final TsmEnumIngestionsBarcodesValidateTicketType ticket_type;

    private String section;

    /**
     * Stores the arguments as given without checking them; nulls are detected only by validate.
     */
    public TsmIngestionsBarcodesValidateError(
        String error_message,
        Long event_id,
        TsmEnumIngestionsBarcodesValidateTicketType ticket_type
    ) {
        this.error_message = error_message;
        this.event_id = event_id;
        this.ticket_type = ticket_type;
    }

    /**
     * Like every with-method here, overwrites the earlier value and returns this; passing null
     * drops event_title from the next property map.
     */
    public TsmIngestionsBarcodesValidateError withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    public TsmIngestionsBarcodesValidateError withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmIngestionsBarcodesValidateError withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    public TsmIngestionsBarcodesValidateError withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmIngestionsBarcodesValidateError withRow(String row) {
        this.row = row;
        return this;
    }

    public TsmIngestionsBarcodesValidateError withSection(String section) {
        this.section = section;
        return this;
    }

    /**
     * For error_message "bad code", event_id 9 and only row "B" set, the map holds error_message,
     * event_id, row, ticket_type and schema_version. The performer, quantity and section keys are
     * absent rather than empty.
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("error_message", String.valueOf(error_message));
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
        return "ingestions:barcodes:validate:error";
    }

    /**
     * The order of the checks decides which field the exception names when several are null:
     * error_message, then event_id, then ticket_type.
     */
    public void validate() throws IllegalStateException {
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_type == null) {
            throw new IllegalStateException("Value for ticket_type must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmIngestionsBarcodesValidateError(
            error_message: String, event_id: Long, ticket_type: TsmEnumIngestionsBarcodesValidateTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsBarcodesValidateError nullableCreator(String error_message, Long event_id, TsmEnumIngestionsBarcodesValidateTicketType ticket_type) {
        return new TsmIngestionsBarcodesValidateError(error_message, event_id, ticket_type);
    }}
