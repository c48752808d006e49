/*
 * Defers the injected create-show callback into an oolong effect; calling the method only builds
 * it, and the block never dispatches a message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsCreateShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsCreateShowAction,
) {
    fun <T> userReferralsCreateShowEffect(
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // This runs only when the runtime executes the effect, not when it is built.
        actionCallback.onUserReferralsCreateShowAction()
    }
}
