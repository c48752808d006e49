/*
 * Represents the ingestions:barcodes:validate:submit tracker action for an event and ticket type,
 * with optional title, performer, quantity, row and section details. The two required values are
 * final and set by the constructor. The optional ones are mutable and set through with-methods
 * that return this, so calls can be chained before the action is used. buildEventProperties reads
 * the fields at call time, so values set later appear in later maps.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsBarcodesValidateSubmit implements TrackerAction {

    private final Long event_id;

    private String event_title;

    private Long performer_id;

    private String performer_name;

    private Long quantity;

    private String row;

    /**
     * Required: buildEventProperties reads its serializedName with no null guard, so a null here
     * fails there unless validate is run first.
     */
    private final TsmEnumIngestionsBarcodesValidateTicketType ticket_type;

    private String section;

    public TsmIngestionsBarcodesValidateSubmit(
        Long event_id,
        TsmEnumIngestionsBarcodesValidateTicketType ticket_type
    ) {
        this.event_id = event_id;
        this.ticket_type = ticket_type;
    }

    public TsmIngestionsBarcodesValidateSubmit withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    public TsmIngestionsBarcodesValidateSubmit withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmIngestionsBarcodesValidateSubmit withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    /**
     * Stored as a Long, so a value such as 2 is written as "2"; null leaves the quantity key out.
     */
    public TsmIngestionsBarcodesValidateSubmit withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmIngestionsBarcodesValidateSubmit withRow(String row) {
        this.row = row;
        return this;
    }

    public TsmIngestionsBarcodesValidateSubmit withSection(String section) {
        this.section = section;
        return this;
    }

    /**
     * Only event_id, ticket_type and schema_version are written unconditionally. Each optional key
     * is added only when its field is not null, so the map ranges from three to nine entries.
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
        return "ingestions:barcodes:validate:submit";
    }

    /**
     * Throws on the first null required value and returns normally otherwise; the optional fields
     * are not checked.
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
     * This method is **deprecated**. Please use `TsmIngestionsBarcodesValidateSubmit(
            event_id: Long, ticket_type: TsmEnumIngestionsBarcodesValidateTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsBarcodesValidateSubmit nullableCreator(Long event_id, TsmEnumIngestionsBarcodesValidateTicketType ticket_type) {
        return new TsmIngestionsBarcodesValidateSubmit(event_id, ticket_type);
    }}
