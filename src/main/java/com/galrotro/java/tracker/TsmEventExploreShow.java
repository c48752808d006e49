/*
 * Records the display of an explore-events state with two required Long values. validate throws if
 * either is null, and buildEventProperties writes both as decimal text with a schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Records that the Explore Events state was shown to the user
 */
public final class TsmEventExploreShow implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    private final java.lang.Long total_events;

    /**
     * Create a new TsmEventExploreShow
     */
    public TsmEventExploreShow(final java.lang.Long event_id, final java.lang.Long total_events) {
        this.event_id = event_id;
        this.total_events = total_events;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Example: event_id 11 and total_events 0 give event_id "11", total_events "0" and
        // schema_version, three entries. A null value would be written as the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("total_events", String.valueOf(total_events));
        hashMap.put("schema_version", "1.0.0");
        return hashMap;
    }

    /**
     * Checks event_id before total_events and throws on the first null.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.total_events == null) {
            throw new IllegalStateException("Value for total_events must not be null");
        }
    }

    /**
     * Forwards to the constructor unchanged.
     */
    @Deprecated
    public static TsmEventExploreShow nullableCreator(java.lang.Long event_id, java.lang.Long total_events) {
        return new TsmEventExploreShow(event_id, total_events);
    }

    @Override
    public String getActionName() {
        return "event:explore:show";
    }
}
