package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * App Effect for OnUserOnboardingShowAction events.
 *
 * Use userOnboardingShowEffect(onboardingType, ticketGroupId = null, uiOrigin = null) in a
 * reducer to call onUserOnboardingShowAction.
 *
 * @property actionCallback Implemented by the host application with calls to the respective SDK method.
 */
@Suppress("unused")
public class OnUserOnboardingShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserOnboardingShowAction,
) {
    /**
     * Returns a side effect that, when run, will call onUserOnboardingShowAction with the provided payloads.
     *
     * @param onboardingType (OnboardingType)
     * @param ticketGroupId (TicketGroupId)
     * @param uiOrigin (UiOrigin)
     *
     * @return An Oolong effect.
     */
    public fun <T> userOnboardingShowEffect(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumUserOnboardingUiOrigin? = null,
    ) = effect<T> {
        // The callback fires only when the effect is executed, not when the reducer returns it.
        // Null ticketGroupId and uiOrigin defaults reach the host unchanged.
        actionCallback.onUserOnboardingShowAction(onboardingType, ticketGroupId, uiOrigin)
    }
}
