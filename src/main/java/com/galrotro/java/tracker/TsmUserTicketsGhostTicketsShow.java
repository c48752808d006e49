/*
 * Builds the property map for one ghost_tickets show event from a required event_id and
 * display_type and an optional display_value, and adds schema_version "1.0.0"; validate checks the
 * two required values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsGhostTicketsShow implements TrackerAction {
    private final Long event_id;
    private String display_value;
    private final TsmEnumUserTicketsGhostTicketsDisplayType display_type;

    /**
     * @param event_id number
     * @param display_type string
     */
    public TsmUserTicketsGhostTicketsShow(Long event_id, TsmEnumUserTicketsGhostTicketsDisplayType display_type) {
        this.event_id = event_id;
        this.display_type = display_type;
    }

    /**
     * @param display_value string
     */
    public TsmUserTicketsGhostTicketsShow withDisplayValue(String display_value) {
        this.display_value = display_value;
        return this;
    }


    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // event_id is unguarded, so a null becomes the text "null", while a null display_type
        // below throws NullPointerException; validate is the step that catches both.
        map.put("event_id", String.valueOf(event_id));
        // display_value is omitted when null; an empty string is still sent.
        if(this.display_value != null) {
            map.put("display_value", String.valueOf(this.display_value));
        }
        map.put("display_type", display_type.serializedName);

        map.put("schema_version", "1.0.0");

        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (display_type == null) {
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsGhostTicketsShow nullableCreator(Long event_id,
            TsmEnumUserTicketsGhostTicketsDisplayType display_type) {
        // Only delegates to the constructor.
        return new TsmUserTicketsGhostTicketsShow(event_id,display_type);
    }
    
    @Override
    public String getActionName() {
        return "user:tickets:ghost_tickets:show";
    }
}
