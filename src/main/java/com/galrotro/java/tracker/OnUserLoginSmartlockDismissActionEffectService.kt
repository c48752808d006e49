/*
 * Wraps the Smartlock dismiss callback in an oolong effect that passes on an optional UI origin.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.CoroutineScope
import oolong.Effect

public class OnUserLoginSmartlockDismissActionEffectService @javax.inject.Inject constructor(
        private val actionCallback: OnUserLoginSmartlockDismissAction,
) {
    /**
     * The callback fires only when the effect executes. Scope and dispatch are ignored, so any T
     * fits.
     */
    public fun <T> userLoginSmartlockDismissEffect(uiOrigin: TsmEnumUserLoginSmartlockUiOrigin? =
            null): Effect<T> = oolong.effect { _: CoroutineScope, _: (T) -> Unit ->
        actionCallback.onUserLoginSmartlockDismissAction(uiOrigin = uiOrigin)
    }
}
