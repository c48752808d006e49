/*
 * Records that a collection was expanded. The constructor takes four required values, and up to
 * three optional ones are added through with-methods that return the same object. validate throws
 * IllegalStateException on the first required null. buildEventProperties produces a new string map
 * of the values plus a schema version, and getActionName returns the action key. Because building
 * does not validate, callers should call validate before buildEventProperties.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Records that a listing Module was expanded by the user
 */
public final class TsmEventCollectionExpand implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    private final java.lang.Long collection_id;
    private final java.lang.String collection_display_name;
    private final TsmEnumEventCollectionUiOrigin ui_origin;
    /**
     * Optional values; each stays null, and its key absent from the map, until a with-method sets
     * it.
     */
    private java.lang.String collection_type;
    private java.lang.String page;
    private java.lang.String page_view_id;

    /**
     * Create a new TsmEventCollectionExpand
     */
    public TsmEventCollectionExpand(final java.lang.Long event_id, final java.lang.Long collection_id, final java.lang.String collection_display_name, final TsmEnumEventCollectionUiOrigin ui_origin) {
        // The constructor stores the arguments without checking them; validate does the null
        // checks.
        this.event_id = event_id;
        this.collection_id = collection_id;
        this.collection_display_name = collection_display_name;
        this.ui_origin = ui_origin;
    }

    /**
     * (optional) Section of interest. i.e. 'Upcoming events'
     */
    public TsmEventCollectionExpand withCollectionType(final java.lang.String collection_type) {
        // Overwrites any earlier value, and passing null removes the key again.
        this.collection_type = collection_type;
        return this;
    }

    /**
     * (optional) The type of the page the Event listing table is displayed. e.g. \"Event\", \"Performer\", \"category\"
     */
    public TsmEventCollectionExpand withPage(final java.lang.String page) {
        this.page = page;
        return this;
    }

    /**
     * (optional) Unique id for every page view for current or legacy site.
     */
    public TsmEventCollectionExpand withPageViewId(final java.lang.String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Required values are always added. String.valueOf turns a null id into the text "null",
        // while a null ui_origin fails with NullPointerException on serializedName. Example:
        // event_id 5, collection_id 9 and no optional values give five entries: event_id "5",
        // collection_id "9", the display name, ui_origin and schema_version.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("collection_id", String.valueOf(collection_id));
        hashMap.put("collection_display_name", String.valueOf(collection_display_name));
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

    @Override
    public void validate() throws IllegalStateException {
        // The first null found ends the check, so fixing one value may reveal the next.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.collection_id == null) {
            throw new IllegalStateException("Value for collection_id must not be null");
        }
        if (this.collection_display_name == null) {
            throw new IllegalStateException("Value for collection_display_name must not be null");
        }
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    /**
     * Forwards unchanged to the constructor.
     */
    @Deprecated
    public static TsmEventCollectionExpand nullableCreator(java.lang.Long event_id, java.lang.Long collection_id, java.lang.String collection_display_name, TsmEnumEventCollectionUiOrigin ui_origin) {
        return new TsmEventCollectionExpand(event_id, collection_id, collection_display_name, ui_origin);
    }

    @Override
    public String getActionName() {
        return "event:collection:expand";
    }
}
