/*
 * Defers the injected invite-success callback into an oolong effect; calling the method only
 * builds it, and the block never uses its dispatch argument.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsInviteSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsInviteSuccessAction,
) {
    fun <T> userReferralsInviteSuccessEffect(
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // This runs only when the runtime executes the effect, so T is free.
        actionCallback.onUserReferralsInviteSuccessAction()
    }
}
