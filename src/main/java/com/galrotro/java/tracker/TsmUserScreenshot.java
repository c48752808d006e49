package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:screenshot
*
* user:screenshot schema. This aligns with schema version 1.0.0
*/
public final class TsmUserScreenshot implements TrackerAction {
    /**
     * Optional; uses a different enum type than the register actions' ui_origin.
     */
    private TsmEnumUserUiOrigin ui_origin;

    /**
    * Create a new instance of the TsmUserScreenshot event.
    */
    public TsmUserScreenshot() {
    }

    /**
    * An optional method to set an enum representing the UI origin.
    *
    * @param ui_origin an enum representing the UI origin
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserScreenshot withUiOrigin(TsmEnumUserUiOrigin ui_origin) {
        this.ui_origin = ui_origin;

        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();

        // An unset origin is left out of the map rather than sent as "null".
        if (ui_origin != null) {
            properties.put("ui_origin", ui_origin.serializedName);
        }

        properties.put("schema_version", "1.0.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
    }

    /**
    * Create a new instance of the TsmUserScreenshot action, using possibly null arguments.
    *
    * @deprecated
    * This method is deprecated in favor of the constructor. If you are a new API client, please use that
    * constructor instead.
    */
    @Deprecated
    public static TsmUserScreenshot nullableCreator() {
        // Same result as the no-argument constructor.
        return new TsmUserScreenshot();
    }

    @Override
    public String getActionName() {
        return "user:screenshot";
    }
}
