/*
 * Records that the concierge was dismissed for one event: validate requires event_id, and
 * buildEventProperties reports it with a schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event Page Concierge Dismissed
 */
public final class TsmEventConciergeDismiss implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;

    /**
     * Create a new TsmEventConciergeDismiss
     */
    public TsmEventConciergeDismiss(final java.lang.Long event_id) {
        this.event_id = event_id;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Produces two entries, event_id and schema_version. Without a prior validate, a null id
        // appears as the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("schema_version", "1.0.0");
        return hashMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
    }

    /**
     * Forwards to the constructor unchanged.
     */
    @Deprecated
    public static TsmEventConciergeDismiss nullableCreator(java.lang.Long event_id) {
        return new TsmEventConciergeDismiss(event_id);
    }

    @Override
    public String getActionName() {
        return "event:concierge:dismiss";
    }
}
