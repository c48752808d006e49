/*
 * Tracking action venue:street_view:click that carries only a venue id. validate throws when the
 * id is null, and buildEventProperties emits it with schema version 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmVenueStreetViewClick implements TrackerAction {
    private final Long venue_id;

    public TsmVenueStreetViewClick(Long venue_id) {
        this.venue_id = venue_id;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        // Nothing in this method checks the id, so a null id becomes the text "null".
        map.put("venue_id", String.valueOf(venue_id));
        map.put("schema_version", "1.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (venue_id == null) {
            throw new IllegalStateException("Value for venue_id must not be null");
        }
    }

    @Deprecated
    public static TsmVenueStreetViewClick nullableCreator(Long venue_id) {
        return new TsmVenueStreetViewClick(venue_id);
    }

    @Override
    public String getActionName() {
        return "venue:street_view:click";
    }
}
