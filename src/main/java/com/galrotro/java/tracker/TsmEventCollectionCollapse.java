/*
 * Records one collapse of a collection as a tracker action. The constructor takes the four
 * required values, and the optional with-methods add more and return the same object so calls can
 * be chained. validate throws if a required value is null. buildEventProperties turns the values
 * into string pairs and adds a fixed schema version. getActionName supplies the key the action is
 * reported under. buildEventProperties does not call validate, so a caller that wants the null
 * check must run validate first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Records that a Listings Module was collapsed back to its default state
 */
public final class TsmEventCollectionCollapse implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    private final java.lang.String collection_display_name;
    private final java.lang.Long collection_id;
    private final TsmEnumEventCollectionUiOrigin ui_origin;
    /**
     * These three optional values stay null unless a with-method sets them. While null, their keys
     * are left out of the property map.
     */
    private java.lang.String collection_type;
    private java.lang.String page;
    private java.lang.String page_view_id;

    /**
     * Create a new TsmEventCollectionCollapse
     */
    public TsmEventCollectionCollapse(final java.lang.Long event_id, final java.lang.String collection_display_name, final java.lang.Long collection_id, final TsmEnumEventCollectionUiOrigin ui_origin) {
        // The constructor only stores the values; a null is accepted here and reported later by
        // validate.
        this.event_id = event_id;
        this.collection_display_name = collection_display_name;
        this.collection_id = collection_id;
        this.ui_origin = ui_origin;
    }

    /**
     * (optional) Section of interest. i.e. 'Upcoming events'
     */
    public TsmEventCollectionCollapse withCollectionType(final java.lang.String collection_type) {
        // Replaces any earlier value. Passing null removes collection_type from the next map that
        // is built.
        this.collection_type = collection_type;
        return this;
    }

    /**
     * (optional) The type of the page the Event listing table is displayed. e.g. \"Event\", \"Performer\", \"category\"
     */
    public TsmEventCollectionCollapse withPage(final java.lang.String page) {
        this.page = page;
        return this;
    }

    /**
     * (optional) Unique id for every page view for current or legacy site.
     */
    public TsmEventCollectionCollapse withPageViewId(final java.lang.String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    /**
     * Builds a new map on each call. Required ids and names go through String.valueOf, so a null
     * one becomes the text "null" instead of raising an error. A null ui_origin throws
     * NullPointerException when its serializedName is read. Example: with event_id 7,
     * collection_id 42 and only withPage("Event") set, the map holds event_id "7", collection_id
     * "42", page "Event", plus the display name, ui_origin and schema_version, six entries in all.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("collection_display_name", String.valueOf(collection_display_name));
        hashMap.put("collection_id", String.valueOf(collection_id));
        if (collection_type != null) {
            hashMap.put("collection_type", String.valueOf(collection_type));
        }
        if (page != null) {
            hashMap.put("page", String.valueOf(page));
        }
        if (page_view_id != null) {
            hashMap.put("page_view_id", String.valueOf(page_view_id));
        }
        hashMap.put("ui_origin", ui_origin.serializedName);
        hashMap.put("schema_version", "1.1.0");
        return hashMap;
    }

    /**
     * Checks the required values in declaration order and throws on the first null, so each call
     * reports only one missing value.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.collection_display_name == null) {
            throw new IllegalStateException("Value for collection_display_name must not be null");
        }
        if (this.collection_id == null) {
            throw new IllegalStateException("Value for collection_id must not be null");
        }
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    /**
     * Passes the arguments straight to the constructor and adds no null handling of its own.
     */
    @Deprecated
    public static TsmEventCollectionCollapse nullableCreator(java.lang.Long event_id, java.lang.String collection_display_name, java.lang.Long collection_id, TsmEnumEventCollectionUiOrigin ui_origin) {
        return new TsmEventCollectionCollapse(event_id, collection_display_name, collection_id, ui_origin);
    }

    @Override
    public String getActionName() {
        return "event:collection:collapse";
    }
}
