/*
 * Describes a venue:show tracking action. The constructor takes the two required values, and the
 * chained with-methods set optional text fields on the same instance. validate rejects a missing
 * venue_id or total_events. buildEventProperties turns the current state into a string map tagged
 * with schema version 1.5.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmVenueShow implements TrackerAction {
    private final Long venue_id;
    private final Long total_events;
    private String venue_name;
    private String _venue_city;
    private String _venue_state;
    private String page_type;
    private String page;
    private String page_view_id;

    /**
     * Nulls are accepted here; a missing required value only surfaces when validate is called.
     */
    public TsmVenueShow(Long venue_id, Long total_events) {
        this.venue_id = venue_id;
        this.total_events = total_events;
    }

    public TsmVenueShow withVenueName(String venue_name) {
        this.venue_name = venue_name;
        return this;
    }

    public TsmVenueShow withVenueCity(String _venue_city) {
        this._venue_city = _venue_city;
        return this;
    }

    public TsmVenueShow withVenueState(String _venue_state) {
        this._venue_state = _venue_state;
        return this;
    }

    public TsmVenueShow withPageType(String page_type) {
        this.page_type = page_type;
        return this;
    }

    public TsmVenueShow withPage(String page) {
        this.page = page;
        return this;
    }

    public TsmVenueShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // The three required keys are always written, and each of the five optional keys is added
        // only when its field is non-null, so the map holds between three and eight entries.
        // String.valueOf on a null Long yields the text "null", so validate should run before
        // this.
        HashMap<String, String> map = new HashMap<>();
        map.put("venue_id", String.valueOf(venue_id));
        if (venue_name != null)
            map.put("venue_name", String.valueOf(venue_name));
        map.put("total_events", String.valueOf(total_events));
        if (_venue_city != null)
            map.put("_venue_city", String.valueOf(_venue_city));
        if (_venue_state != null)
            map.put("_venue_state", String.valueOf(_venue_state));
        if (page_type != null)
            map.put("page_type", String.valueOf(page_type));
        if (page != null)
            map.put("page", String.valueOf(page));
        if (page_view_id != null)
            map.put("page_view_id", String.valueOf(page_view_id));
        map.put("schema_version", "1.5.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The checks run in field order, so when both values are null the message names venue_id.
        if (venue_id == null) {
            throw new IllegalStateException("Value for venue_id must not be null");
        }
        if (total_events == null) {
            throw new IllegalStateException("Value for total_events must not be null");
        }
    }

    /**
     * Same as calling the constructor directly; it adds no checks.
     */
    @Deprecated
    public static TsmVenueShow nullableCreator(Long venue_id,
                                               Long total_events) {
        return new TsmVenueShow(venue_id, total_events);
    }

    @Override
    public String getActionName() {
        return "venue:show";
    }
}
