package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * App Effect for OnUserOnboardingCloseAction events.
 *
 * Use userOnboardingCloseEffect(onboardingType, ticketGroupId = null, uiOrigin = null) in a
 * reducer to call onUserOnboardingCloseAction.
 *
 * @property actionCallback Implemented by the host application with calls to the respective SDK method.
 */
@Suppress("unused")
public class OnUserOnboardingCloseActionEffectService @Inject constructor(
    private val actionCallback: OnUserOnboardingCloseAction,
) {
    /**
     * Returns a side effect that, when run, will call onUserOnboardingCloseAction with the provided payloads.
     *
     * @param onboardingType (OnboardingType)
     * @param ticketGroupId (TicketGroupId)
     * @param uiOrigin (UiOrigin)
     *
     * @return An Oolong effect.
     */
    public fun <T> userOnboardingCloseEffect(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumUserOnboardingUiOrigin? = null,
    ) = effect<T> {
        // The callback runs only when the Oolong runtime executes this effect, not when the
        // reducer builds it. Arguments are captured at creation, so a null ticketGroupId or
        // uiOrigin is passed on as null.
        actionCallback.onUserOnboardingCloseAction(onboardingType, ticketGroupId, uiOrigin)
    }
}
