package com.belravel.common.android.onboarding;

/** Onboarding page button actions. */
public class OnboardingPage {

    public enum PageActionType {
        LOCATION, MICROPHONE, BEACON, GIMBAL, PUSH, NEXT_PAGE, END_ONBOARDING;

        /** The action named by the text (any case); null for an unknown action. */
        public static PageActionType fromString(String value) {
            if (value == null) {
                return null;
            }
            for (PageActionType type : values()) {
                if (type.name().equalsIgnoreCase(value.trim())) {
                    return type;
                }
            }
            return null;
        }
    }
}
