package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for accepting a notification nag. Only settings_type is required; times_shown,
 * ui_origin and user_participation are optional.
 */
public final class TsmUserNotificationNagAccept implements TrackerAction {
    /**
     * How many times this reminder has been shown to the user. Null if we do not display the nag to this user.
     */
    private Long times_shown;


    /**
     * The type of notification "nag" that the user is responding to.
     */
    private final TsmEnumUserNotificationNagSettingsType settings_type;


    /**
     * UI element the user was interacting with when this action was performed.
     */
    private TsmEnumUserNotificationNagUiOrigin ui_origin;


    /**
     * For experimental treatments, whether the user is in the treatment or control group.
     */
    private TsmEnumUserNotificationNagUserParticipation user_participation;


    /**
     * A null settings_type is accepted here and rejected only by validate().
     */
    public TsmUserNotificationNagAccept(TsmEnumUserNotificationNagSettingsType settings_type) {
        this.settings_type = settings_type;
    }

    public TsmUserNotificationNagAccept withTimesShown(Long times_shown) {
        this.times_shown = times_shown;
        return this;
    }

    public TsmUserNotificationNagAccept withUiOrigin(TsmEnumUserNotificationNagUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    public TsmUserNotificationNagAccept withUserParticipation(TsmEnumUserNotificationNagUserParticipation user_participation) {
        this.user_participation = user_participation;
        return this;
    }

    /**
     * Optional keys are omitted when null. A null times_shown therefore produces no key at all,
     * never the value "0".
     */
    @Override
    public HashMap<String,String> buildEventProperties() {
        HashMap<String,String> props = new HashMap<>();

        if (times_shown != null) {
            // Written as decimal text, for example 3 becomes "3".
            props.put("times_shown",String.valueOf(times_shown));
        }
        // This throws NullPointerException when settings_type is null.
        props.put("settings_type",settings_type.serializedName);
        if (ui_origin != null) {
            props.put("ui_origin",ui_origin.serializedName);
        }
        if (user_participation != null) {
            props.put("user_participation",user_participation.serializedName);
        }
        props.put("schema_version","1.0.4");

        return props;
    }

    /**
     * Checks only settings_type.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (settings_type == null) {
            throw new IllegalStateException("Value for settings_type must not be null");
        }

    }

    @Deprecated
    public static TsmUserNotificationNagAccept nullableCreator(TsmEnumUserNotificationNagSettingsType settings_type) {
        return new TsmUserNotificationNagAccept(settings_type);
    }

    @Override
    public String getActionName() {return "user:notification_nag:accept";}
}
