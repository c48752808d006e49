/*
 * Wraps the injected show callback in an oolong effect; calling the method only builds the effect,
 * and the callback runs later, when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferShowAction,
) {
    fun <T> userReferShowEffect(
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // The dispatch argument is never used, so no message is sent back and T can be any message
        // type.
        actionCallback.onUserReferShowAction()
    }
}
