package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * App Effect for OnUserOnboardingCompleteAction events.
 *
 * Use userOnboardingCompleteEffect(uiOrigin = null) in a
 * reducer to call onUserOnboardingCompleteAction.
 *
 * @property actionCallback Implemented by the host application with calls to the respective SDK method.
 */
@Suppress("unused")
public class OnUserOnboardingCompleteActionEffectService @Inject constructor(
    private val actionCallback: OnUserOnboardingCompleteAction,
) {
    /**
     * Returns a side effect that, when run, will call onUserOnboardingCompleteAction with the provided payloads.
     *
     * @param uiOrigin (UiOrigin)
     *
     * @return An Oolong effect.
     */
    public fun <T> userOnboardingCompleteEffect(
        uiOrigin: TsmEnumUserOnboardingUiOrigin? = null,
    ) = effect<T> {
        // Runs only when the effect is executed, not when it is built. A null uiOrigin, the
        // default, is forwarded unchanged to onUserOnboardingCompleteAction.
        actionCallback.onUserOnboardingCompleteAction(uiOrigin)
    }
}
