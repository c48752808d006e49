/*
 * Records a notice being shown, identified by a required notice id and UI origin fixed at
 * construction. Unlike the click action, it carries no activity type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserNoticeShow implements TrackerAction {
    private final String notice_id;


    private final TsmEnumUserNoticeUiOrigin ui_origin;


    public TsmUserNoticeShow(String notice_id,
                             TsmEnumUserNoticeUiOrigin ui_origin) {
        this.notice_id = notice_id;
        this.ui_origin = ui_origin;
    }


    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        // The notice id is copied as given, so an id of "abc" appears unchanged; a null id would
        // become "null", which validate prevents.
        props.put("notice_id",String.valueOf(notice_id));
        props.put("ui_origin",ui_origin.serializedName);
        props.put("schema_version","1.0.0");

        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The notice id is checked before the UI origin, so when both are null the exception names
        // notice_id.
        if (notice_id == null) {
            throw new IllegalStateException("Value for notice_id must not be null");
        }
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }

    }

    @Deprecated
    public static TsmUserNoticeShow nullableCreator(String notice_id , TsmEnumUserNoticeUiOrigin ui_origin) {
        return new TsmUserNoticeShow(notice_id , ui_origin);
    }

    @Override
    public String getActionName() {return "user:notice:show";}
}
