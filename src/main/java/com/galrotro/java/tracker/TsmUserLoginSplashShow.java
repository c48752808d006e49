/*
 * Records the splash screen being shown, with an optional UI origin set through the chainable
 * withUiOrigin.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserLoginSplashShow implements TrackerAction {
    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLoginSplashUiOrigin ui_origin;


    public TsmUserLoginSplashShow withUiOrigin(TsmEnumUserLoginSplashUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        // schema_version is added every time, so the returned map is never empty.
        props.put("schema_version","1.0.3");

        return props;
    }

    /**
     * Accepts every state, because the only field is optional and buildEventProperties skips it
     * when it is null.
     */
    @Override
    public void validate() throws IllegalStateException {

    }

    @Deprecated
    public static TsmUserLoginSplashShow nullableCreator() {
        return new TsmUserLoginSplashShow();
    }

    @Override
    public String getActionName() {return "user:login_splash:show";}
}
