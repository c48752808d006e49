package com.galrotro.java.tracker

/**
 * App Action for OnUserOnboardingShowAction events.
 *
 * This is used to call an SDK method
 * implemented by the host application.
 */
public interface OnUserOnboardingShowAction {
    /**
     * Triggered when an onboarding step is shown to the user.
     *
     * @param onboardingType (OnboardingType)
     * @param ticketGroupId (TicketGroupId)
     * @param uiOrigin (UiOrigin)
     */
    public fun onUserOnboardingShowAction(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumUserOnboardingUiOrigin? = null,
    )
}
