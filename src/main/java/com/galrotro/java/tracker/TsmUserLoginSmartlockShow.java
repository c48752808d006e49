/*
 * Records a smartlock prompt being shown. Its field and map-building match the dismiss action,
 * differing only in the name that getActionName returns.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserLoginSmartlockShow implements TrackerAction {
    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLoginSmartlockUiOrigin ui_origin;


    public TsmUserLoginSmartlockShow withUiOrigin(TsmEnumUserLoginSmartlockUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String,String> buildEventProperties() {
        // A new map is built on every call, so callers may change the returned map without
        // affecting later calls.
        HashMap<String,String> props = new HashMap<>();

        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        props.put("schema_version","1.0.4");

        return props;
    }

    @Override
    public void validate() throws IllegalStateException {

    }

    @Deprecated
    public static TsmUserLoginSmartlockShow nullableCreator() {
        return new TsmUserLoginSmartlockShow();
    }

    @Override
    public String getActionName() {return "user:login:smartlock:show";}
}
