package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * the user triggers to advance to the next step in multi-step onboarding modals.
 */
public final class TsmUserOnboardingNext implements TrackerAction {
    /**
     * The {@code onboarding_type} property contained in the {@link TsmUserOnboardingNext} event
     */
    private final TsmEnumUserOnboardingOnboardingType onboarding_type;

    /**
     * The {@code ticket_group_id} property contained in the {@link TsmUserOnboardingNext} event
     */
    private String ticket_group_id;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserOnboardingNext} event
     */
    private TsmEnumUserOnboardingUiOrigin ui_origin;

    /**
     * @param onboarding_type type of onboarding
     */
    public TsmUserOnboardingNext(TsmEnumUserOnboardingOnboardingType onboarding_type) {
        // A null onboarding_type is accepted here and only rejected later, by validate().
        this.onboarding_type = onboarding_type;
    }

    /**
     * @param ticket_group_id valid ticket_group_id associated with the onboarding interaction
     */
    public TsmUserOnboardingNext withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserOnboardingNext withUiOrigin(TsmEnumUserOnboardingUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:onboarding:next";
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

        // This relies on validate() having run, because a null onboarding_type throws a
        // NullPointerException here.
        eventProperties.put("onboarding_type", onboarding_type.serializedName);
        //noinspection ConstantConditions
        if (ticket_group_id != null) {
            // ticket_group_id is included only when it was set. Its content is not checked.
            eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
        }
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // This version is kept in step with the Close and Show onboarding events.
        eventProperties.put("schema_version", "1.3.2");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserOnboardingNext nullableCreator(TsmEnumUserOnboardingOnboardingType onboarding_type) {
        return new TsmUserOnboardingNext(onboarding_type);
    }
}
