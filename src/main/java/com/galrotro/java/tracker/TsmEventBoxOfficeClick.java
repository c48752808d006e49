/*
 * Records a click on an event's box-office link. The event id and link URL are required and set
 * once in the constructor; ui_origin is optional and set by chaining withUiOrigin. validate
 * rejects missing required values, and buildEventProperties turns the fields into a string map
 * with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventBoxOfficeClick implements TrackerAction {

    /**
     * Optional here, unlike the other fields, so an unset origin is simply left out of the map.
     */
    private TsmEnumEventBoxOfficeUiOrigin ui_origin;

    private final Long event_id;
    private final String link_url;

    public TsmEventBoxOfficeClick(
        Long event_id,
        String link_url
    ) {
        this.event_id = event_id;
        this.link_url = link_url;
    }

    /**
     * Mutates this object and returns it for chaining.
     */
    public TsmEventBoxOfficeClick withUiOrigin(TsmEnumEventBoxOfficeUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();

        properties.put("event_id", String.valueOf(event_id));
        // A null link_url would be written as the text "null", which is why validate should run
        // first.
        properties.put("link_url", String.valueOf(link_url));
        // Guarded, unlike the required fields, so a null origin causes no exception while
        // building.
        if (ui_origin != null) properties.put("ui_origin", ui_origin.serializedName);

        properties.put("schema_version", "1.1.0");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException
    {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        // ui_origin is not checked because it is optional.
        if (link_url == null) {
            throw new IllegalStateException("Value for link_url must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "event:box_office:click";
    }

    /**
     * Calls the constructor unchanged and does no checks of its own.
     */
    @Deprecated
    public static TsmEventBoxOfficeClick nullableCreator(Long eventId, String linkUrl) {
        return new TsmEventBoxOfficeClick(eventId, linkUrl);
    }
}
