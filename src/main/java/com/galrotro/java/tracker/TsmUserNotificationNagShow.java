package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User is served the notifications nag
 */
public final class TsmUserNotificationNagShow implements TrackerAction {
    /**
     * The {@code modal_type} property contained in the {@link TsmUserNotificationNagShow} event
     */
    private final TsmEnumUserNotificationNagModalType modal_type;

    /**
     * The {@code settings_type} property contained in the {@link TsmUserNotificationNagShow} event
     */
    private TsmEnumUserNotificationNagSettingsType settings_type;

    /**
     * The {@code times_shown} property contained in the {@link TsmUserNotificationNagShow} event
     */
    private Long times_shown;

    /**
     * The {@code previously_shown_at} property contained in the {@link TsmUserNotificationNagShow} event
     */
    private String previously_shown_at;

    /**
     * The {@code previously_shown_app_version} property contained in the {@link TsmUserNotificationNagShow} event
     */
    private String previously_shown_app_version;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserNotificationNagShow} event
     */
    private TsmEnumUserNotificationNagUiOrigin ui_origin;

    /**
     * @param modal_type type of nag modal rendered
     */
    public TsmUserNotificationNagShow(TsmEnumUserNotificationNagModalType modal_type) {
        // A null modal_type is accepted here and only rejected later, by validate().
        this.modal_type = modal_type;
    }

    /**
     * @param settings_type type of settings user is shortcut directly to
     */
    public TsmUserNotificationNagShow withSettingsType(TsmEnumUserNotificationNagSettingsType settings_type) {
        this.settings_type = settings_type;
        return this;
    }

    /**
     * @param times_shown number of times user has been served this nag
     */
    public TsmUserNotificationNagShow withTimesShown(Long times_shown) {
        this.times_shown = times_shown;
        return this;
    }

    /**
     * @param previously_shown_at ISO8601 date timestamp of when nag was previously shown
     */
    public TsmUserNotificationNagShow withPreviouslyShownAt(String previously_shown_at) {
        this.previously_shown_at = previously_shown_at;
        return this;
    }

    /**
     * @param previously_shown_app_version app version when nag was previously shown
     */
    public TsmUserNotificationNagShow withPreviouslyShownAppVersion(String previously_shown_app_version) {
        this.previously_shown_app_version = previously_shown_app_version;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserNotificationNagShow withUiOrigin(TsmEnumUserNotificationNagUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:notification_nag:show";
    }

    @Override
    public void validate() throws IllegalStateException {
        // modal_type is the only required property. The with* setters may leave any of the others
        // null.
        if (modal_type == null) {
            throw new IllegalStateException("Value for modal_type must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        //noinspection ConstantConditions
        if (settings_type != null) {
            eventProperties.put("settings_type", settings_type.serializedName);
        }
        //noinspection ConstantConditions
        if (times_shown != null) {
            // Optional properties are put into the map only when they are non-null. A missing
            // value drops the key, so no "null" string is ever sent.
            eventProperties.put("times_shown", String.valueOf(times_shown));
        }
        //noinspection ConstantConditions
        if (previously_shown_at != null) {
            // The value is passed through as free text, and the ISO8601 format named in the setter
            // is not checked anywhere in this class.
            eventProperties.put("previously_shown_at", String.valueOf(previously_shown_at));
        }
        //noinspection ConstantConditions
        if (previously_shown_app_version != null) {
            eventProperties.put("previously_shown_app_version", String.valueOf(previously_shown_app_version));
        }
        // This depends on validate() having rejected a null modal_type, because dereferencing null
        // here throws a NullPointerException.
        eventProperties.put("modal_type", modal_type.serializedName);
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // This class's schema version is not the same as the one in the nag dismiss event, so each
        // event must be versioned on its own.
        eventProperties.put("schema_version", "1.0.3");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserNotificationNagShow nullableCreator(TsmEnumUserNotificationNagModalType modal_type) {
        return new TsmUserNotificationNagShow(modal_type);
    }
}
