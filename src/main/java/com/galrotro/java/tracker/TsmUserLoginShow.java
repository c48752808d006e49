/*
 * Records the login screen being shown as a tracker action whose fields are all optional. Callers
 * chain the with setters, which change this instance and return it, and then buildEventProperties
 * turns whichever fields are set into a string map. validate checks nothing, since no field is
 * required.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserLoginShow implements TrackerAction {
    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserLoginUiOrigin ui_origin;


    /**
     * ID of the event associated with this action, if any.
     */
    private Long event_id;


    public TsmUserLoginShow withUiOrigin(TsmEnumUserLoginUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmUserLoginShow withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        // A set event id is written in decimal, so withEventId(42L) gives event_id "42"; an unset
        // one leaves the key out.
        if (event_id != null) {
            props.put("event_id",String.valueOf(event_id));
        }
        props.put("schema_version","1.1.2");

        return props;
    }

    @Override
    public void validate() throws IllegalStateException {

    }

    @Deprecated
    public static TsmUserLoginShow nullableCreator() {
        return new TsmUserLoginShow();
    }

    @Override
    public String getActionName() {return "user:login:show";}
}
