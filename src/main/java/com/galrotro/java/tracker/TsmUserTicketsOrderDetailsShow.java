/*
 * Turns the user:tickets:order_details:show action into a property map. The constructor takes
 * event_id, order_id and display_value, withParentEventId adds an optional parent, and
 * buildEventProperties turns each value into a string. validate throws IllegalStateException on
 * the first null required field, checking event_id, then order_id, then display_value, and it is
 * the only null check for them; building skips only a null parent_event_id.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsOrderDetailsShow implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.String order_id;
    private final java.lang.String display_value;
    /**
     * Mutable so the chained setter can fill it; it stays null, and its key stays absent, unless
     * set.
     */
    private java.lang.Long parent_event_id;

    public TsmUserTicketsOrderDetailsShow(final java.lang.Long event_id,final java.lang.String order_id,final java.lang.String display_value) {
    
        this.event_id = event_id;
    
        this.order_id = order_id;
    
        this.display_value = display_value;
    
    }

    public TsmUserTicketsOrderDetailsShow withParentEventId(final java.lang.Long parent_event_id) {
        this.parent_event_id = parent_event_id;
        return this;
    }

    /**
     * For example event_id 42, order_id "A1", display_value "x" and no parent give four keys:
     * those three as strings plus schema_version "1.2.0".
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

    @Deprecated
    public static TsmUserTicketsOrderDetailsShow nullableCreator(final java.lang.Long event_id,final java.lang.String order_id,final java.lang.String display_value) {
        return new TsmUserTicketsOrderDetailsShow(event_id,order_id,display_value);
    }

    @Override
    public String getActionName() {
        return "user:tickets:order_details:show";
    }
}
