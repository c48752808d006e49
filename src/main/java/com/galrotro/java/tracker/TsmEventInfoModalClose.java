/*
 * Records the closing of an event info modal with three required values. validate throws if any is
 * null, and buildEventProperties writes them as strings with a schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Closing of the event info modal
 */
public final class TsmEventInfoModalClose implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    /**
     * Boxed Booleans, so null is possible; validate rejects it.
     */
    private final java.lang.Boolean is_ga;
    private final java.lang.Boolean has_map;

    /**
     * Create a new TsmEventInfoModalClose
     */
    public TsmEventInfoModalClose(final java.lang.Long event_id, final java.lang.Boolean is_ga, final java.lang.Boolean has_map) {
        this.event_id = event_id;
        this.is_ga = is_ga;
        this.has_map = has_map;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // A Boolean is written as "true" or "false". Example: event_id 3, is_ga true and has_map
        // false give "3", "true", "false" and schema_version, four entries. A null that reaches
        // this method without validation becomes the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("is_ga", String.valueOf(is_ga));
        hashMap.put("has_map", String.valueOf(has_map));
        hashMap.put("schema_version", "1.0.0");
        return hashMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks event_id, then is_ga, then has_map, and stops at the first null.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }
        if (this.has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }
    }

    /**
     * Forwards to the constructor unchanged.
     */
    @Deprecated
    public static TsmEventInfoModalClose nullableCreator(java.lang.Long event_id, java.lang.Boolean is_ga, java.lang.Boolean has_map) {
        return new TsmEventInfoModalClose(event_id, is_ga, has_map);
    }

    @Override
    public String getActionName() {
        return "event:info_modal:close";
    }
}
