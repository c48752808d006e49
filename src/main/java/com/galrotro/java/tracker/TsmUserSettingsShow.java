package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:settings:show
*
* user:settings:show schema. This aligns with schema version 2.0.0
*/
public final class TsmUserSettingsShow implements TrackerAction {
    /**
     * Boxed Boolean, so null is possible and is rejected only by validate.
     */
    private final Boolean has_account_manager;

    /**
    * Create a new instance of the TsmUserSettingsShow event.
    *
    * @param has_account_manager a boolean to determine if the user has an account manager
    */
    public TsmUserSettingsShow(Boolean has_account_manager) {
        this.has_account_manager = has_account_manager;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Writes "true" or "false"; a null value becomes the text "null" instead of failing.
        properties.put("has_account_manager", String.valueOf(has_account_manager));

        properties.put("schema_version", "2.0.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.has_account_manager == null) {
            // Since the map build tolerates null, this is the only check that keeps "null" out of
            // the event.
            throw new IllegalStateException("Value for has_account_manager must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserSettingsShow action, using possibly null arguments.
    *
    * @param has_account_manager a boolean to determine if the user has an account manager
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserSettingsShow nullableCreator(Boolean has_account_manager) {
        return new TsmUserSettingsShow(has_account_manager);
    }

    @Override
    public String getActionName() {
        return "user:settings:show";
    }
}
