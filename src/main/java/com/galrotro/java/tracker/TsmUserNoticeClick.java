/*
 * Records a click on a notice. The activity type, notice id and UI origin are all required and
 * final, and they are set only through the constructor, since the class has no setters.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserNoticeClick implements TrackerAction {
    private final TsmEnumUserNoticeActivityType activity_type;


    private final String notice_id;


    private final TsmEnumUserNoticeUiOrigin ui_origin;


    public TsmUserNoticeClick(TsmEnumUserNoticeActivityType activity_type,
                              String notice_id,
                              TsmEnumUserNoticeUiOrigin ui_origin) {
        this.activity_type = activity_type;
        this.notice_id = notice_id;
        this.ui_origin = ui_origin;
    }


    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        // None of the three values is checked for null here, so this method relies on validate
        // having passed. Otherwise a null enum throws NullPointerException, and a null notice id
        // becomes the text "null".
        props.put("activity_type",activity_type.serializedName);
        props.put("notice_id",String.valueOf(notice_id));
        props.put("ui_origin",ui_origin.serializedName);
        props.put("schema_version","1.0.0");

        return props;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The checks run in field order and stop at the first null, so the message names only that
        // field.
        if (activity_type == null) {
            throw new IllegalStateException("Value for activity_type must not be null");
        }
        if (notice_id == null) {
            throw new IllegalStateException("Value for notice_id must not be null");
        }
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }

    }

    @Deprecated
    public static TsmUserNoticeClick nullableCreator(TsmEnumUserNoticeActivityType activity_type , String notice_id , TsmEnumUserNoticeUiOrigin ui_origin) {
        return new TsmUserNoticeClick(activity_type , notice_id , ui_origin);
    }

    @Override
    public String getActionName() {return "user:notice:click";}
}
