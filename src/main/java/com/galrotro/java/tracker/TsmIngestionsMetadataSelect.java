/*
 * Carries the ingestions:metadata:select tracker action: a required performer and ticket type,
 * plus an optional performer name, quantity, row, section and event count. The constructor sets
 * the two required values, and with-methods set the optional ones on the same instance for
 * chaining. buildEventProperties reads them all into a new string map at call time. validate
 * should come before map building, since ticket_type.serializedName is read without a null check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsMetadataSelect implements TrackerAction {

    private final Long performer_id;

    private String performer_name;

    private Long quantity;

    private String row;

    private String section;

    private final TsmEnumIngestionsMetadataTicketType ticket_type;

    /**
     * Optional here and set only through withTotalEvents; when it is null, the total_events key is
     * omitted.
     */
    private Long total_events;

    public TsmIngestionsMetadataSelect(
        Long performer_id,
        TsmEnumIngestionsMetadataTicketType ticket_type
    ) {
        this.performer_id = performer_id;
        this.ticket_type = ticket_type;
    }

    public TsmIngestionsMetadataSelect withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    public TsmIngestionsMetadataSelect withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmIngestionsMetadataSelect withRow(String row) {
        this.row = row;
        return this;
    }

    public TsmIngestionsMetadataSelect withSection(String section) {
        this.section = section;
        return this;
    }

    /**
     * Overwrites any earlier count and returns this; null removes total_events from later maps.
     */
    public TsmIngestionsMetadataSelect withTotalEvents(Long total_events) {
        this.total_events = total_events;
        return this;
    }

    /**
     * Only performer_id, ticket_type and schema_version are always present. With quantity 2 and
     * row "C" added, the map has five entries, and performer_name, section and total_events are
     * absent.
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("performer_id", String.valueOf(performer_id));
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
        if (total_events != null) {
            response.put("total_events", String.valueOf(total_events));
        }
        response.put("schema_version", "1.0.0");
        return  response;
    }

    public String getActionName() {
        return "ingestions:metadata:select";
    }

    /**
     * Checks performer_id before ticket_type, so when both are null the exception names
     * performer_id.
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
     * This method is **deprecated**. Please use `TsmIngestionsMetadataSelect(
            performer_id: Long, ticket_type: TsmEnumIngestionsMetadataTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsMetadataSelect nullableCreator(Long performer_id, TsmEnumIngestionsMetadataTicketType ticket_type) {
        return new TsmIngestionsMetadataSelect(performer_id, ticket_type);
    }}
