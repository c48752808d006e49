package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User completes all onboarding modals.
 */
public final class TsmUserOnboardingComplete implements TrackerAction {
    /**
     * The {@code ui_origin} property contained in the {@link TsmUserOnboardingComplete} event
     */
    private TsmEnumUserOnboardingUiOrigin ui_origin;

    /**
     * This event has no required properties, so validate() has nothing to check.
     */
    public TsmUserOnboardingComplete() {
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserOnboardingComplete withUiOrigin(TsmEnumUserOnboardingUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:onboarding:complete";
    }

    @Override
    public void validate() throws IllegalStateException {
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        //noinspection ConstantConditions
        if (ui_origin != null) {
            // When ui_origin was never set, the map holds only schema_version.
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // This version differs from the 1.3.2 used by the other onboarding events.
        eventProperties.put("schema_version", "1.0.1");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserOnboardingComplete nullableCreator() {
        return new TsmUserOnboardingComplete();
    }
}
