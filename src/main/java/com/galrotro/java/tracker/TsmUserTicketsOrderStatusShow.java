/*
 * Produces the property map for the user:tickets:order_status:show action, with the same fields,
 * keys and schema version 1.2.0 as the order details action but a different action name. Required
 * values come through the constructor and parent_event_id through withParentEventId. validate
 * should run before buildEventProperties, because building turns a null required field into the
 * text "null" rather than failing.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsOrderStatusShow implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.String order_id;
    private final java.lang.String display_value;
    /**
     * Optional; setting it back to null through withParentEventId removes the key again on the
     * next build.
     */
    private java.lang.Long parent_event_id;

    public TsmUserTicketsOrderStatusShow(final java.lang.Long event_id,final java.lang.String order_id,final java.lang.String display_value) {
    
        this.event_id = event_id;
    
        this.order_id = order_id;
    
        this.display_value = display_value;
    
    }

    public TsmUserTicketsOrderStatusShow withParentEventId(final java.lang.Long parent_event_id) {
        this.parent_event_id = parent_event_id;
        return this;
    }

    /**
     * A fresh HashMap is made on each call, so changing the returned map does not affect this
     * object or later builds.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        eventProperties.put("event_id", String.valueOf(event_id));
    
        if (parent_event_id != null) {
            eventProperties.put("parent_event_id", String.valueOf(parent_event_id));
        }
    
        eventProperties.put("order_id", String.valueOf(order_id));
    
        eventProperties.put("display_value", String.valueOf(display_value));
    
        eventProperties.put("schema_version", "1.2.0");

        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (order_id == null) {
            throw new IllegalStateException("Value for order_id must not be null");
        }
        if (display_value == null) {
            throw new IllegalStateException("Value for display_value must not be null");
        }
    }

    /**
     * Unlike validate, it performs no null checks; it only calls the constructor with the same
     * arguments.
     */
    @Deprecated
    public static TsmUserTicketsOrderStatusShow nullableCreator(final java.lang.Long event_id,final java.lang.String order_id,final java.lang.String display_value) {
        return new TsmUserTicketsOrderStatusShow(event_id,order_id,display_value);
    }

    @Override
    public String getActionName() {
        return "user:tickets:order_status:show";
    }
}
