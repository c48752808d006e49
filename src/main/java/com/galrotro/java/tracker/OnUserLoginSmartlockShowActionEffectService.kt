/*
 * Wraps the Smartlock show callback in an oolong effect that passes on an optional UI origin.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.CoroutineScope
import oolong.Effect

public class OnUserLoginSmartlockShowActionEffectService @javax.inject.Inject constructor(
        private val actionCallback: OnUserLoginSmartlockShowAction,
) {
    /**
     * The callback fires only when the effect executes. Scope and dispatch are ignored, so any T
     * fits.
     */
    public fun <T> userLoginSmartlockShowEffect(uiOrigin: TsmEnumUserLoginSmartlockUiOrigin? =
            null): Effect<T> = oolong.effect { _: CoroutineScope, _: (T) -> Unit ->
        actionCallback.onUserLoginSmartlockShowAction(uiOrigin = uiOrigin)
    }
}
