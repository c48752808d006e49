/*
 * Describes one listing-click tracking event as a mutable object. The constructor fixes nine
 * required values, and the with-methods attach optional ones and return the same instance for
 * chaining. buildEventProperties then flattens everything into string key/value pairs, and
 * getActionName gives the event's name. validate checks only the nine constructor values for null
 * and must run before buildEventProperties. Without it, a null inventory_type or
 * listings_display_orientation throws NullPointerException, and any other null required value is
 * written as the text "null".
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks a click on a listing.
 */
public final class TsmEventListingClick implements TrackerAction {
    /**
     * Optional fields: null until a with-method sets them, and omitted from the built map while
     * null.
     */
    private TsmEnumEventListingUiOrigin ui_origin;
    private Long absolute_rank;
    /**
     * Required fields, assigned once by the constructor; validate rejects a null in any of them.
     */
    private final Long display_price;
    private final Long event_id;
    private final Boolean event_indicates_resales;
    private final Boolean has_vfs;
    private final Boolean has_seat_details;
    private final TsmEnumEventListingInventoryType inventory_type;
    private final Boolean is_primary;
    private final TsmEnumEventListingListingsDisplayOrientation listings_display_orientation;
    private final String listing_id;
    private Long num_listings;
    private String page;
    private String page_view_id;
    private String row;
    private String section;
    private TsmEnumEventListingSalesMode sales_mode;

    /**
     * Stores the required values as given without checking them; nulls are accepted here and only
     * caught later by validate.
     */
    public TsmEventListingClick(
        Long display_price,
        Long event_id,
        Boolean event_indicates_resales,
        Boolean has_vfs,
        Boolean has_seat_details,
        TsmEnumEventListingInventoryType inventory_type,
        Boolean is_primary,
        TsmEnumEventListingListingsDisplayOrientation listings_display_orientation,
        String listing_id) {
        this.display_price = display_price;
        this.event_id = event_id;
        this.event_indicates_resales = event_indicates_resales;
        this.has_vfs = has_vfs;
        this.has_seat_details = has_seat_details;
        this.inventory_type = inventory_type;
        this.is_primary = is_primary;
        this.listings_display_orientation = listings_display_orientation;
        this.listing_id = listing_id;
    }

    /**
     * Each with-method overwrites its field and returns this, so calls chain in any order and a
     * later call wins; passing null removes that key from later maps.
     */
    public TsmEventListingClick withUiOrigin(TsmEnumEventListingUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmEventListingClick withAbsoluteRank(Long absolute_rank) {
        this.absolute_rank = absolute_rank;
        return this;
    }

    public TsmEventListingClick withNumListings(Long num_listings) {
        this.num_listings = num_listings;
        return this;
    }

    public TsmEventListingClick withPage(String page) {
        this.page = page;
        return this;
    }

    public TsmEventListingClick withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    public TsmEventListingClick withRow(String row) {
        this.row = row;
        return this;
    }

    public TsmEventListingClick withSection(String section) {
        this.section = section;
        return this;
    }

    public TsmEventListingClick withSalesMode(TsmEnumEventListingSalesMode sales_mode) {
        this.sales_mode = sales_mode;
        return this;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#buildEventProperties
     */
    public HashMap<String, String> buildEventProperties() {
        // A fresh map on every call, so results are independent; HashMap keeps no insertion order,
        // so the order of the puts below does not fix key order.
        HashMap<String, String> eventProperties = new HashMap<>();

        if (ui_origin != null) {
            // Enum values are written through their serializedName field, and only after a null
            // check.
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }

        if (absolute_rank != null) {
            // Long values become plain decimal text, e.g. an absolute_rank of 3 is written as "3".
            eventProperties.put("absolute_rank", String.valueOf(absolute_rank));
        }

        // No null check here: String.valueOf on a null Long or Boolean yields the text "null"
        // instead of failing.
        eventProperties.put("display_price", String.valueOf(display_price));
        eventProperties.put("event_id", String.valueOf(event_id));
        eventProperties.put("event_indicates_resales", String.valueOf(event_indicates_resales));
        eventProperties.put("has_vfs", String.valueOf(has_vfs));
        eventProperties.put("has_seat_details", String.valueOf(has_seat_details));
        // Dereferenced directly, so a null inventory_type or listings_display_orientation throws
        // NullPointerException here.
        eventProperties.put("inventory_type", inventory_type.serializedName);
        eventProperties.put("is_primary", String.valueOf(is_primary));
        eventProperties.put("listings_display_orientation", listings_display_orientation.serializedName);
        eventProperties.put("listing_id", String.valueOf(listing_id));

        if (num_listings != null) {
            eventProperties.put("num_listings", String.valueOf(num_listings));
        }

        if (page != null) {
            eventProperties.put("page", String.valueOf(page));
        }

        if (page_view_id != null) {
            eventProperties.put("page_view_id", String.valueOf(page_view_id));
        }

        if (row != null) {
            eventProperties.put("row", String.valueOf(row));
        }

        if (section != null) {
            eventProperties.put("section", String.valueOf(section));
        }

        if (sales_mode != null) {
            eventProperties.put("sales_mode", sales_mode.serializedName);
        }

        // Written on every call, whichever optional fields are set.
        eventProperties.put("schema_version", "2.5.0");

        return eventProperties;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#validate
     */
    public void validate() throws IllegalStateException {
        // Checks run in field order and stop at the first null, so the message names only one
        // missing value; optional fields are not checked.
        if (display_price == null) {
            throw new IllegalStateException("Value for display_price must not be null");
        }

        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }

        if (event_indicates_resales == null) {
            throw new IllegalStateException("Value for event_indicates_resales must not be null");
        }

        if (has_vfs == null) {
            throw new IllegalStateException("Value for has_vfs must not be null");
        }

        if (has_seat_details == null) {
            throw new IllegalStateException("Value for has_seat_details must not be null");
        }

        if (inventory_type == null) {
            throw new IllegalStateException("Value for inventory_type must not be null");
        }

        if (is_primary == null) {
            throw new IllegalStateException("Value for is_primary must not be null");
        }

        if (listings_display_orientation == null) {
            throw new IllegalStateException("Value for listings_display_orientation must not be null");
        }

        if (listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }
    }

    /**
     * Forwards the arguments unchanged to the constructor and behaves exactly like it, nulls
     * included.
     */
    @Deprecated
    public static TsmEventListingClick nullableCreator(
        Long display_price,
        Long event_id,
        Boolean event_indicates_resales,
        Boolean has_vfs,
        Boolean has_seat_details,
        TsmEnumEventListingInventoryType inventory_type,
        Boolean is_primary,
        TsmEnumEventListingListingsDisplayOrientation listings_display_orientation,
        String listing_id) {

        return new TsmEventListingClick(display_price, event_id, event_indicates_resales, has_vfs, has_seat_details, inventory_type, is_primary, listings_display_orientation, listing_id);
    }

    public String getActionName() {
        return "event:listing:click";
    }
}
