package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User is served an onboarding modal. Note that some onboarding may have multiple steps and multiple taps.
 */
public final class TsmUserOnboardingShow implements TrackerAction {
    /**
     * The {@code onboarding_type} property contained in the {@link TsmUserOnboardingShow} event
     */
    private final TsmEnumUserOnboardingOnboardingType onboarding_type;

    /**
     * The {@code ticket_group_id} property contained in the {@link TsmUserOnboardingShow} event
     */
    private String ticket_group_id;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserOnboardingShow} event
     */
    private TsmEnumUserOnboardingUiOrigin ui_origin;

    /**
     * @param onboarding_type type of onboarding
     */
    public TsmUserOnboardingShow(TsmEnumUserOnboardingOnboardingType onboarding_type) {
        // A null onboarding_type is stored as it is and only rejected by validate().
        this.onboarding_type = onboarding_type;
    }

    /**
     * @param ticket_group_id valid ticket_group_id associated with the onboarding interaction
     */
    public TsmUserOnboardingShow withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserOnboardingShow withUiOrigin(TsmEnumUserOnboardingUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:onboarding:show";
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
            // ticket_group_id is added only when it is non-null, and its value is not checked.
            eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
        }
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // This version matches the Close and Next onboarding events.
        eventProperties.put("schema_version", "1.3.2");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserOnboardingShow nullableCreator(TsmEnumUserOnboardingOnboardingType onboarding_type) {
        return new TsmUserOnboardingShow(onboarding_type);
    }
}
