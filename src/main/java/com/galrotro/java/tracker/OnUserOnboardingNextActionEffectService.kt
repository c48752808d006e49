package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * App Effect for OnUserOnboardingNextAction events.
 *
 * Use userOnboardingNextEffect(onboardingType, ticketGroupId = null, uiOrigin = null) in a
 * reducer to call onUserOnboardingNextAction.
 *
 * @property actionCallback Implemented by the host application with calls to the respective SDK method.
 */
@Suppress("unused")
public class OnUserOnboardingNextActionEffectService @Inject constructor(
    private val actionCallback: OnUserOnboardingNextAction,
) {
    /**
     * Returns a side effect that, when run, will call onUserOnboardingNextAction with the provided payloads.
     *
     * @param onboardingType (OnboardingType)
     * @param ticketGroupId (TicketGroupId)
     * @param uiOrigin (UiOrigin)
     *
     * @return An Oolong effect.
     */
    public fun <T> userOnboardingNextEffect(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumUserOnboardingUiOrigin? = null,
    ) = effect<T> {
        // Invoked only when the runtime runs the effect; building it in a reducer has no side
        // effect. The three arguments are captured at creation and passed in the same order.
        actionCallback.onUserOnboardingNextAction(onboardingType, ticketGroupId, uiOrigin)
    }
}
