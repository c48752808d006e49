package com.galrotro.java.tracker

/**
 * App Action for OnUserOnboardingNextAction events.
 *
 * This is used to call an SDK method
 * implemented by the host application.
 */
public interface OnUserOnboardingNextAction {
    /**
     * Triggered when the onboarding progresses to the next step.
     *
     * @param onboardingType (OnboardingType)
     * @param ticketGroupId (TicketGroupId)
     * @param uiOrigin (UiOrigin)
     */
    public fun onUserOnboardingNextAction(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumUserOnboardingUiOrigin? = null,
    )
}
