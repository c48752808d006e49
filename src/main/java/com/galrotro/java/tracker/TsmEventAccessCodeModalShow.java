/*
 * Records that the access-code modal was shown for an event. The constructor takes the two
 * required values, and the with* setters add optional ones, each mutating this object and
 * returning it so calls chain. validate should run before buildEventProperties: building with a
 * null ui_origin throws a NullPointerException, and a null event_id would go out as the text
 * "null". The built map holds only non-null optional fields, the required ones, and a fixed schema
 * version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEventAccessCodeModalShow implements TrackerAction {

    /**
     * Optional fields; one left null is left out of the property map entirely.
     */
    private Boolean is_presale;
    private String page;
    private String page_view_id;

    /**
     * Required fields; validate rejects an object in which either is null.
     */
    private final Long event_id;
    private final TsmEnumEventAccessCodeModalUiOrigin ui_origin;

    public TsmEventAccessCodeModalShow(
        Long event_id,
        TsmEnumEventAccessCodeModalUiOrigin ui_origin
    ) {
        this.event_id = event_id;
        this.ui_origin = ui_origin;
    }

    /**
     * Returns the same instance, not a copy, so a shared object sees every change.
     */
    public TsmEventAccessCodeModalShow withIsPresale(Boolean is_presale) {
        this.is_presale = is_presale;
        return this;
    }

    public TsmEventAccessCodeModalShow withPage(String page) {
        this.page = page;
        return this;
    }

    public TsmEventAccessCodeModalShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();

        // String.valueOf turns a null Long into the string "null" rather than throwing, so only
        // validate catches a missing event_id.
        properties.put("event_id", String.valueOf(event_id));

        if (is_presale != null) properties.put("is_presale", String.valueOf(is_presale));
        if (page != null) properties.put("page", String.valueOf(page));
        if (page_view_id != null) properties.put("page_view_id", String.valueOf(page_view_id));
        // Dereferences ui_origin directly, so building without validating first throws a
        // NullPointerException when ui_origin is null.
        properties.put("ui_origin", ui_origin.serializedName);

        // Sent with every event so the receiver can tell which property set it is reading.
        properties.put("schema_version", "1.1.0");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException
    {
        // Only the two required fields are checked; the first null found throws, so event_id is
        // reported even if ui_origin is also null.
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "event:access_code_modal:show";
    }

    /**
     * Forwards both arguments to the constructor unchanged and performs no null checks; validate
     * still does those.
     */
    @Deprecated
    public static TsmEventAccessCodeModalShow nullableCreator(Long eventId, TsmEnumEventAccessCodeModalUiOrigin uiOrigin) {
        return new TsmEventAccessCodeModalShow(eventId, uiOrigin);
    }
}
