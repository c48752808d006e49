package com.galrotro.java.tracker;

import java.util.HashMap;

/**
* user:register:submit
*
* The user:register:submit action. This aligns with schema version 1.0.0.
*/
public final class TsmUserRegisterSubmit implements TrackerAction {
    /**
     * All three fields are optional, so the smallest output is just schema_version "1.0.0".
     */
    private String client_id;
    private String native_sixpackclientid;
    private TsmEnumUserRegisterUiOrigin ui_origin;

    /**
    * Create a new instance of the TsmUserRegisterSubmit action.
    */
    public TsmUserRegisterSubmit() {}

    /**
    * An optional method to set an enum representing the UI origin
    *
    * @param ui_origin an enum representing the UI origin
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSubmit withUiOrigin(TsmEnumUserRegisterUiOrigin ui_origin) {
        // Each setter overwrites any earlier value; setting null drops the key from the output.
        this.ui_origin = ui_origin;
        return this;
    }

    /**
    * An optional method to set a string representing the client ID
    *
    * @param client_id a string representing the client ID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSubmit withClientId(String client_id) {
        this.client_id = client_id;
        return this;
    }

    /**
    * An optional method to set a string representing the native SixPack client ID
    *
    * @param native_sixpackclientid a string representing the native SixPack client ID
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserRegisterSubmit withNativeSixpackclientid(String native_sixpackclientid) {
        this.native_sixpackclientid = native_sixpackclientid;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // The guards keep unset keys out of the map; String.valueOf on a String that is already
        // non-null returns it unchanged.
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.client_id != null) {
            properties.put("client_id", String.valueOf(this.client_id));
        }
        if (this.native_sixpackclientid != null) {
            properties.put("native_sixpackclientid", String.valueOf(this.native_sixpackclientid));
        }
        properties.put("schema_version", "1.0.0");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
    }

    /**
    * Create a new instance of the TsmUserRegisterSubmit action, using possibly null arguments.
    *
    * @deprecated
    * This method is deprecated in favor of the constructor. If you are a new API client, please use that
    * constructor instead.
    */
    @Deprecated
    public static TsmUserRegisterSubmit nullableCreator() {
        // Identical to calling the constructor, kept for callers of the older factory.
        return new TsmUserRegisterSubmit();
    }

    @Override
    public String getActionName() { return "user:register:submit"; }
}
