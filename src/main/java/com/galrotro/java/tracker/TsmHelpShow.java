/*
 * Describes one help:show tracker action as a set of string properties. The constructor fixes five
 * required values, and withOrderId and withUiOrigin optionally set two more on the same instance
 * and return it for chaining. buildEventProperties flattens the current values into a new map
 * tagged with schema version 1.0.0. validate names the first required value that is null; because
 * the fields are nullable wrappers, such nulls can reach the object and are caught only there.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmHelpShow implements TrackerAction {

    private final Boolean has_chat_option;

    private final Long event_id;

    private final String ticket_group_id;

    /**
     * Not final, and null until withOrderId is called; while it is null, the order_id key is left
     * out of the built map.
     */
    private String order_id;

    private final Boolean is_eticket;

    /**
     * Set only through withUiOrigin; when it is null, no ui_origin key is written.
     */
    private TsmEnumHelpUiOrigin ui_origin;

    private final Long seconds_until_event;

    public TsmHelpShow(
        Boolean has_chat_option,
        Long event_id,
        String ticket_group_id,
        Boolean is_eticket,
        Long seconds_until_event
    ) {
        this.has_chat_option = has_chat_option;
        this.event_id = event_id;
        this.ticket_group_id = ticket_group_id;
        this.is_eticket = is_eticket;
        this.seconds_until_event = seconds_until_event;
    }

    /**
     * Overwrites any earlier value on this same object; passing null removes order_id from later
     * property maps.
     */
    public TsmHelpShow withOrderId(String order_id) {
        this.order_id = order_id;
        return this;
    }

    public TsmHelpShow withUiOrigin(TsmEnumHelpUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * Required values are always written, so a null one appears as the text "null" through
     * String.valueOf. For example, true, 42, "A", false and 3600 with no order or origin yield six
     * keys, counting schema_version.
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> response = new HashMap<String, String>();
        response.put("has_chat_option", String.valueOf(has_chat_option));
        response.put("event_id", String.valueOf(event_id));
        response.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (order_id != null) {
            response.put("order_id", String.valueOf(order_id));
        }
        response.put("is_eticket", String.valueOf(is_eticket));
        response.put("seconds_until_event", String.valueOf(seconds_until_event));
        if (ui_origin != null) {
            response.put("ui_origin", ui_origin.serializedName);
        }
        response.put("schema_version", "1.0.0");
        return  response;
    }

    public String getActionName() {
        return "help:show";
    }

    /**
     * Checks the required fields in declaration order and stops at the first null, so each call
     * names only one missing value.
     */
    public void validate() throws IllegalStateException {
        if (has_chat_option == null) {
            throw new IllegalStateException("Value for has_chat_option must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
        if (is_eticket == null) {
            throw new IllegalStateException("Value for is_eticket must not be null");
        }
        if (seconds_until_event == null) {
            throw new IllegalStateException("Value for seconds_until_event must not be null");
        }
    }

    /**
     * This method is **deprecated**. Please use `TsmHelpShow(
            has_chat_option: Boolean, event_id: Long, ticket_group_id: String, is_eticket: Boolean, seconds_until_event: Long)` instead.
     */
    @Deprecated
    public static TsmHelpShow nullableCreator(Boolean has_chat_option, Long event_id, String ticket_group_id, Boolean is_eticket, Long seconds_until_event) {
        return new TsmHelpShow(has_chat_option, event_id, ticket_group_id, is_eticket, seconds_until_event);
    }}
