package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User dismisses the notifications nag
 */
public final class TsmUserNotificationNagDismiss implements TrackerAction {
    /**
     * The {@code dismissal_length} property contained in the {@link TsmUserNotificationNagDismiss} event
     */
    private final TsmEnumUserNotificationNagDismissalLength dismissal_length;

    /**
     * The {@code times_shown} property contained in the {@link TsmUserNotificationNagDismiss} event
     */
    private Long times_shown;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserNotificationNagDismiss} event
     */
    private TsmEnumUserNotificationNagUiOrigin ui_origin;

    /**
     * The {@code user_participation} property contained in the {@link TsmUserNotificationNagDismiss} event
     */
    private TsmEnumUserNotificationNagUserParticipation user_participation;

    /**
     * @param dismissal_length user's selection, describes how long to dismiss
     */
    public TsmUserNotificationNagDismiss(TsmEnumUserNotificationNagDismissalLength dismissal_length) {
        // The constructor stores the value without checking it, so a null is accepted here and
        // only rejected when validate() runs.
        this.dismissal_length = dismissal_length;
    }

    /**
     * @param times_shown number of times user has seen this nag before dismissing
     */
    public TsmUserNotificationNagDismiss withTimesShown(Long times_shown) {
        this.times_shown = times_shown;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserNotificationNagDismiss withUiOrigin(TsmEnumUserNotificationNagUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param user_participation user's level of participation
     */
    public TsmUserNotificationNagDismiss withUserParticipation(TsmEnumUserNotificationNagUserParticipation user_participation) {
        this.user_participation = user_participation;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:notification_nag:dismiss";
    }

    @Override
    public void validate() throws IllegalStateException {
        // dismissal_length is the only required property, and buildEventProperties dereferences it
        // without a null check, so callers must run validate() first or get a NullPointerException
        // there.
        if (dismissal_length == null) {
            throw new IllegalStateException("Value for dismissal_length must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        //noinspection ConstantConditions
        if (times_shown != null) {
            // A Long is sent as its decimal text; for example 3L becomes "3". The key is left out
            // entirely, not sent empty, when no count was set.
            eventProperties.put("times_shown", String.valueOf(times_shown));
        }
        // This line assumes validate() has already passed, because a null dismissal_length throws
        // a NullPointerException here.
        eventProperties.put("dismissal_length", dismissal_length.serializedName);
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        //noinspection ConstantConditions
        if (user_participation != null) {
            eventProperties.put("user_participation", user_participation.serializedName);
        }
        // schema_version is always written last, so it would overwrite any earlier property of the
        // same name. Each event class carries its own version string.
        eventProperties.put("schema_version", "1.0.4");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserNotificationNagDismiss nullableCreator(TsmEnumUserNotificationNagDismissalLength dismissal_length) {
        // This does the same thing as the constructor and adds no null handling of its own.
        return new TsmUserNotificationNagDismiss(dismissal_length);
    }
}
