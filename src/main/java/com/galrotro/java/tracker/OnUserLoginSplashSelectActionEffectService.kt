/*
 * Wraps the splash-selection callback in an oolong effect that carries the required login choice.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.CoroutineScope
import oolong.Effect

public class OnUserLoginSplashSelectActionEffectService @javax.inject.Inject constructor(
        private val actionCallback: OnUserLoginSplashSelectAction,
) {
    /**
     * The choice is captured now and passed on when the effect executes. No message is dispatched,
     * so T stays unconstrained.
     */
    public fun <T> userLoginSplashSelectEffect(loginChoice: TsmEnumUserLoginSplashLoginChoice): Effect<T> =
            oolong.effect { _: CoroutineScope, _: (T) -> Unit ->
                actionCallback.onUserLoginSplashSelectAction(loginChoice = loginChoice)
            }
}
