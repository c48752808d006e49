package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User taps the 'X' to close the onboarding modal.
 */
public final class TsmUserOnboardingClose implements TrackerAction {
    /**
     * The {@code onboarding_type} property contained in the {@link TsmUserOnboardingClose} event
     */
    private final TsmEnumUserOnboardingOnboardingType onboarding_type;

    /**
     * The {@code ticket_group_id} property contained in the {@link TsmUserOnboardingClose} event
     */
    private String ticket_group_id;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserOnboardingClose} event
     */
    private TsmEnumUserOnboardingUiOrigin ui_origin;

    /**
     * @param onboarding_type type of onboarding
     */
    public TsmUserOnboardingClose(TsmEnumUserOnboardingOnboardingType onboarding_type) {
        // A null onboarding_type passes through the constructor and is only caught by validate().
        this.onboarding_type = onboarding_type;
    }

    /**
     * @param ticket_group_id valid ticket_group_id associated with the onboarding interaction
     */
    public TsmUserOnboardingClose withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserOnboardingClose withUiOrigin(TsmEnumUserOnboardingUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:onboarding:close";
    }

    @Override
    public void validate() throws IllegalStateException {
        if (onboarding_type == null) {
            throw new IllegalStateException("Value for onboarding_type must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        // The call to serializedName throws a NullPointerException if validate() was skipped and
        // onboarding_type is null.
        eventProperties.put("onboarding_type", onboarding_type.serializedName);
        //noinspection ConstantConditions
        if (ticket_group_id != null) {
            // ticket_group_id is sent unchanged and only when it was set. Whether it is a valid id
            // is not checked here.
            eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
        }
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // The Close, Next and Show onboarding events share schema version 1.3.2, but Complete uses
        // its own version.
        eventProperties.put("schema_version", "1.3.2");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserOnboardingClose nullableCreator(TsmEnumUserOnboardingOnboardingType onboarding_type) {
        return new TsmUserOnboardingClose(onboarding_type);
    }
}
