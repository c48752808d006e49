/*
 * Holds the data for the ingestions:barcodes:validate:success tracker action and converts it to a
 * flat map of strings. event_id and ticket_type are supplied once through the constructor. Title,
 * performer, quantity, row and section are optional and added by chained with-methods on the same
 * object. validate confirms that both required values are present and should be called before
 * buildEventProperties, which dereferences ticket_type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmIngestionsBarcodesValidateSuccess implements TrackerAction {

    /**
     * Required and final; a null passes the constructor and is caught only by validate, or written
     * as "null" if the map is built first.
     */
    private final Long event_id;

    private String event_title;

    private Long performer_id;

    private String performer_name;

    private Long quantity;

    private String row;

    private final TsmEnumIngestionsBarcodesValidateTicketType ticket_type;

    private String section;

    public TsmIngestionsBarcodesValidateSuccess(
        Long event_id,
        TsmEnumIngestionsBarcodesValidateTicketType ticket_type
    ) {
        this.event_id = event_id;
        this.ticket_type = ticket_type;
    }

    public TsmIngestionsBarcodesValidateSuccess withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    /**
     * Replaces any earlier performer_id; the id is later written in decimal, for example 1234 as
     * "1234".
     */
    public TsmIngestionsBarcodesValidateSuccess withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmIngestionsBarcodesValidateSuccess withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    public TsmIngestionsBarcodesValidateSuccess withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmIngestionsBarcodesValidateSuccess withRow(String row) {
        this.row = row;
        return this;
    }

    public TsmIngestionsBarcodesValidateSuccess withSection(String section) {
        this.section = section;
        return this;
    }

    /**
     * Fields are read at call time into a new HashMap. Given event_id 5, section "101" and
     * quantity 4, the map has event_id "5", quantity "4", section "101", ticket_type and
     * schema_version "1.0.0", five entries in all.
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

    /**
     * The same action name is returned for every instance, whatever the field values.
     */
    public String getActionName() {
        return "ingestions:barcodes:validate:success";
    }

    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_type == null) {
            throw new IllegalStateException("Value for ticket_type must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmIngestionsBarcodesValidateSuccess(
            event_id: Long, ticket_type: TsmEnumIngestionsBarcodesValidateTicketType)` instead.
     */
    @Deprecated
    public static TsmIngestionsBarcodesValidateSuccess nullableCreator(Long event_id, TsmEnumIngestionsBarcodesValidateTicketType ticket_type) {
        return new TsmIngestionsBarcodesValidateSuccess(event_id, ticket_type);
    }}
