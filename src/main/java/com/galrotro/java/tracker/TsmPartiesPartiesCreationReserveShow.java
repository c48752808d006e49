/*
 * Records that a reserve view was shown during party creation, with host, event and display type
 * all required and immutable. The built map always has four entries, schema tag included. validate
 * has to pass before building, since the display type is read through serializedName and a null
 * one throws NullPointerException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesCreationReserveShow implements TrackerAction {

    private final Long host_id;
    private final Long event_id;

    private final TsmEnumPartiesPartiesCreationReserveDisplayType display_type;

    public TsmPartiesPartiesCreationReserveShow(Long host_id, Long event_id, TsmEnumPartiesPartiesCreationReserveDisplayType display_type) {
        this.host_id = host_id;
        this.event_id = event_id;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Ids are written as decimal text; a null would show up as the text "null".
        properties.put("host_id", String.valueOf(host_id));
        properties.put("event_id", String.valueOf(event_id));
        properties.put("display_type", display_type.serializedName);
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks stop at the first null, so only one missing field is named per call.
        if (this.host_id == null) {
            throw new IllegalStateException("Value for host_id must not be null");
        }
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.display_type == null) {
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    @Deprecated()
    public static TsmPartiesPartiesCreationReserveShow nullableCreator(Long host_id, Long event_id, TsmEnumPartiesPartiesCreationReserveDisplayType display_type) {
        // Same result as the constructor; it does not validate.
        return new TsmPartiesPartiesCreationReserveShow(host_id, event_id, display_type);
    }

    @Override
    public String getActionName() {
        return "parties:parties_creation:reserve:show";
    }
}
