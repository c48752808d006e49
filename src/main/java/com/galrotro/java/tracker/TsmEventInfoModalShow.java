/*
 * Records the opening of an event info modal. Three values are required at construction, and an
 * optional page and page view id can be added through with-methods that return the same object.
 * validate throws on a required null. buildEventProperties builds a new string map with the values
 * and a schema version, and does not call validate itself.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Opening of the event info modal
 */
public final class TsmEventInfoModalShow implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    private final java.lang.Boolean is_ga;
    private final java.lang.Boolean has_map;
    /**
     * Both stay null, and out of the property map, until set.
     */
    private java.lang.String page;
    private java.lang.String page_view_id;

    /**
     * Create a new TsmEventInfoModalShow
     */
    public TsmEventInfoModalShow(final java.lang.Long event_id, final java.lang.Boolean is_ga, final java.lang.Boolean has_map) {
        // The constructor stores the values unchecked; validate reports any null.
        this.event_id = event_id;
        this.is_ga = is_ga;
        this.has_map = has_map;
    }

    /**
     * (optional) The type of the page the Event listing table is displayed. e.g. \"Event\", \"Performer\", \"category\"
     */
    public TsmEventInfoModalShow withPage(final java.lang.String page) {
        // Overwrites the previous value, and null removes the key again.
        this.page = page;
        return this;
    }

    /**
     * (optional) Unique id for every page view for current or legacy site.
     */
    public TsmEventInfoModalShow withPageViewId(final java.lang.String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Required values always produce a key, with Booleans written as "true" or "false" and a
        // null written as the text "null". Optional values are added only when non-null. Example:
        // event_id 8, is_ga false, has_map true and withPageViewId("pv1") give five entries: "8",
        // "false", "true", page_view_id "pv1" and schema_version.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("is_ga", String.valueOf(is_ga));
        hashMap.put("has_map", String.valueOf(has_map));
        if (page != null) {
            hashMap.put("page", String.valueOf(page));
        }
        if (page_view_id != null) {
            hashMap.put("page_view_id", String.valueOf(page_view_id));
        }
        hashMap.put("schema_version", "1.1.0");
        return hashMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Throws on the first null in declaration order, so each call names only one missing
        // value.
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
     * Forwards to the constructor with no checks of its own.
     */
    @Deprecated
    public static TsmEventInfoModalShow nullableCreator(java.lang.Long event_id, java.lang.Boolean is_ga, java.lang.Boolean has_map) {
        return new TsmEventInfoModalShow(event_id, is_ga, has_map);
    }

    @Override
    public String getActionName() {
        return "event:info_modal:show";
    }
}
