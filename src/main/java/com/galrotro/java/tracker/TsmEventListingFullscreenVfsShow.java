/*
 * Models the event for opening a full-screen view of a listing, carrying three required values set
 * once in the constructor and no optional ones. Callers run validate to reject any null among them
 * before buildEventProperties, which would otherwise write the text "null" for a missing value.
 * Each map also gets a fixed schema_version entry.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracks when full screen VFS is opened.
 */
public final class TsmEventListingFullscreenVfsShow implements TrackerAction {
    private final Long event_id;
    private final String listing_id;
    private final Boolean is_pano;

    public TsmEventListingFullscreenVfsShow(
        Long event_id,
        String listing_id,
        Boolean is_pano) {
        this.event_id = event_id;
        this.listing_id = listing_id;
        this.is_pano = is_pano;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#buildEventProperties
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> eventProperties = new HashMap<>();

        // Every key is written unconditionally; the Boolean is_pano becomes "true" or "false".
        eventProperties.put("event_id", String.valueOf(event_id));
        eventProperties.put("listing_id", String.valueOf(listing_id));
        eventProperties.put("is_pano", String.valueOf(is_pano));

        eventProperties.put("schema_version", "1.0.0");

        return eventProperties;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#validate
     */
    public void validate() throws IllegalStateException {
        // Stops at the first null, in field order.
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }

        if (listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }

        if (is_pano == null) {
            throw new IllegalStateException("Value for is_pano must not be null");
        }
    }

    @Deprecated
    public static TsmEventListingFullscreenVfsShow nullableCreator(
        Long event_id,
        String listing_id,
        Boolean is_pano) {

        // Identical to calling the constructor.
        return new TsmEventListingFullscreenVfsShow(event_id, listing_id, is_pano);
    }

    public String getActionName() {
        return "event:listing:fullscreen_vfs:show";
    }
}
