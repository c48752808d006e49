/*
 * Builds the payload for a failed reserve step during party creation. The event id, error code and
 * message are required and go in through the constructor. Host, quantities and display type are
 * optional and are added with chainable setters. buildEventProperties includes an optional field
 * only when it is set. validate checks only the three constructor values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesCreationReserveError implements TrackerAction {

    /**
     * Non-final so the with-setters can assign it after construction; when null it gets no map
     * entry.
     */
    private Long host_id;
    /**
     * Set only by the constructor and required by validate.
     */
    private final Long event_id;
    private Long quantity;
    private Long max_quantity;
    private final Long error_code;
    private final String error_message;
    private TsmEnumPartiesPartiesCreationReserveDisplayType display_type;

    public TsmPartiesPartiesCreationReserveError(Long event_id, Long error_code, String error_message) {
        this.event_id = event_id;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * Each setter changes this instance and returns it for chaining; repeating a setter replaces
     * the earlier value.
     */
    public TsmPartiesPartiesCreationReserveError withHostId(Long host_id) {
        this.host_id = host_id;
        return this;
    }

    public TsmPartiesPartiesCreationReserveError withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmPartiesPartiesCreationReserveError withMaxQuantity(Long max_quantity) {
        this.max_quantity = max_quantity;
        return this;
    }

    public TsmPartiesPartiesCreationReserveError withDisplayType(TsmEnumPartiesPartiesCreationReserveDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // With only the constructor values set, the map holds four entries: event_id, error_code,
        // error_message and schema_version.
        if (host_id != null) {
            properties.put("host_id", String.valueOf(host_id));
        }
        properties.put("event_id", String.valueOf(event_id));
        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }
        if (max_quantity != null) {
            properties.put("max_quantity", String.valueOf(max_quantity));
        }
        properties.put("error_code", String.valueOf(error_code));
        // error_message is already a String, so String.valueOf passes it through unchanged, or
        // gives "null" if validate was skipped.
        properties.put("error_message", String.valueOf(error_message));
        if (display_type != null) {
            properties.put("display_type", display_type.serializedName);
        }
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only the constructor values are checked; the optional fields may stay null without an
        // exception.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (this.error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    @Deprecated()
    public static TsmPartiesPartiesCreationReserveError nullableCreator(Long event_id,
            Long error_code,
            String error_message) {
        // Same result as the constructor, with no checks.
        return new TsmPartiesPartiesCreationReserveError(event_id, error_code, error_message);
    }

    @Override
    public String getActionName() {
        return "parties:parties_creation:reserve:error";
    }
}
