/*
 * Records that a collection was selected. Five required values, collection_type among them, are
 * set at construction, and five optional ones go through chainable with-methods. validate checks
 * that no required value is null. buildEventProperties turns all set values into strings in a new
 * map and adds a schema version, and getActionName returns the action key. Building does not call
 * validate, so a caller wanting the null guarantee runs validate first and then
 * buildEventProperties.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Records that an Event listing Module was selected by the user
 */
public final class TsmEventCollectionSelect implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    private final java.lang.Long collection_id;
    private final java.lang.String collection_display_name;
    private final java.lang.String collection_type;
    private final TsmEnumEventCollectionUiOrigin ui_origin;
    /**
     * The optional fields stay null until a with-method assigns them; null ones are skipped when
     * the map is built.
     */
    private java.math.BigDecimal first_listing_dq;
    private java.lang.String first_listing_id;
    private java.lang.Long num_listings;
    private java.lang.String page;
    private java.lang.String page_view_id;

    /**
     * Create a new TsmEventCollectionSelect
     */
    public TsmEventCollectionSelect(final java.lang.Long event_id, final java.lang.Long collection_id, final java.lang.String collection_display_name, final java.lang.String collection_type, final TsmEnumEventCollectionUiOrigin ui_origin) {
        // The constructor does no checking, so nulls pass through to validate.
        this.event_id = event_id;
        this.collection_id = collection_id;
        this.collection_display_name = collection_display_name;
        this.collection_type = collection_type;
        this.ui_origin = ui_origin;
    }

    /**
     * (optional) The deal quality of the listing with the lowest (Top) price, among \n the listings
     */
    public TsmEventCollectionSelect withFirstListingDq(final java.math.BigDecimal first_listing_dq) {
        // Replaces the previous value; null drops the key from later maps.
        this.first_listing_dq = first_listing_dq;
        return this;
    }

    /**
     * (optional) The id of the listing with the lowest (Top) price, among the listings
     */
    public TsmEventCollectionSelect withFirstListingId(final java.lang.String first_listing_id) {
        this.first_listing_id = first_listing_id;
        return this;
    }

    /**
     * (optional) The number of listings in the current selection
     */
    public TsmEventCollectionSelect withNumListings(final java.lang.Long num_listings) {
        // Any Long is kept as given, zero and negative values included, and written out as decimal
        // text.
        this.num_listings = num_listings;
        return this;
    }

    /**
     * (optional) The type of the page the Event listing table is displayed. e.g. \"Event\", \"Performer\", \"category\"
     */
    public TsmEventCollectionSelect withPage(final java.lang.String page) {
        this.page = page;
        return this;
    }

    /**
     * (optional) Unique id for every page view for current or legacy site.
     */
    public TsmEventCollectionSelect withPageViewId(final java.lang.String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Each required value gets a key. A null one is written by String.valueOf as the text
        // "null", except ui_origin, which throws NullPointerException when serializedName is read.
        // Optional values get a key only when non-null. Example: a first_listing_dq of new
        // BigDecimal("1.20") is written as "1.20", keeping its trailing zero, and num_listings 3
        // as "3". The map ends up with six to eleven entries.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        hashMap.put("collection_id", String.valueOf(collection_id));
        hashMap.put("collection_display_name", String.valueOf(collection_display_name));
        hashMap.put("collection_type", String.valueOf(collection_type));
        if (first_listing_dq != null) {
            hashMap.put("first_listing_dq", String.valueOf(first_listing_dq));
        }
        if (first_listing_id != null) {
            hashMap.put("first_listing_id", String.valueOf(first_listing_id));
        }
        if (num_listings != null) {
            hashMap.put("num_listings", String.valueOf(num_listings));
        }
        if (page != null) {
            hashMap.put("page", String.valueOf(page));
        }
        if (page_view_id != null) {
            hashMap.put("page_view_id", String.valueOf(page_view_id));
        }
        hashMap.put("ui_origin", ui_origin.serializedName);
        hashMap.put("schema_version", "1.2.0");
        return hashMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks the fields in declaration order and throws at the first null it meets.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.collection_id == null) {
            throw new IllegalStateException("Value for collection_id must not be null");
        }
        if (this.collection_display_name == null) {
            throw new IllegalStateException("Value for collection_display_name must not be null");
        }
        if (this.collection_type == null) {
            throw new IllegalStateException("Value for collection_type must not be null");
        }
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    /**
     * Forwards the arguments to the constructor with no change.
     */
    @Deprecated
    public static TsmEventCollectionSelect nullableCreator(java.lang.Long event_id, java.lang.Long collection_id, java.lang.String collection_display_name, java.lang.String collection_type, TsmEnumEventCollectionUiOrigin ui_origin) {
        return new TsmEventCollectionSelect(event_id, collection_id, collection_display_name, collection_type, ui_origin);
    }

    /**
     * The action name is kept apart from the property map.
     */
    @Override
    public String getActionName() {
        return "event:collection:select";
    }
}
