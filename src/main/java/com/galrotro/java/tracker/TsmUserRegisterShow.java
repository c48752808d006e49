package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:register:show
*
* The user:register:show action. This aligns with schema version 1.1.1.
*/
public final class TsmUserRegisterShow implements TrackerAction {
    /**
     * Every field is optional; an instance with none set still yields a map holding only
     * schema_version.
     */
    private Long event_id;
    private TsmEnumUserRegisterUiOrigin ui_origin;

    /**
    * Create a new instance of the TsmUserRegisterShow action.
    */
    public TsmUserRegisterShow() {}

    /**
    * An optional method to set an enum representing the UI origin
    *
    * @param ui_origin an enum representing the UI origin
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterShow withUiOrigin(TsmEnumUserRegisterUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
    * An optional method to set an integer representing the event ID
    *
    * @param event_id an integer representing the event ID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterShow withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Absent values are omitted rather than written as "null".
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.event_id != null) {
            properties.put("event_id", String.valueOf(this.event_id));
        }
        properties.put("schema_version", "1.1.1");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
    }

    /**
    * Create a new instance of the TsmUserRegisterShow action, using possibly null arguments.
    *
    * @deprecated
    * This method is deprecated in favor of the constructor. If you are a new API client, please use that
    * constructor instead.
    */
    @Deprecated
    public static TsmUserRegisterShow nullableCreator() {
        // Equivalent to the no-argument constructor; there are no arguments that could be null.
        return new TsmUserRegisterShow();
    }

    @Override
    public String getActionName() { return "user:register:show"; }
}
