/*
 * Wraps the injected invite-error callback in an oolong effect that, when run, forwards an error
 * code and message and never dispatches a message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsInviteErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsInviteErrorAction,
) {
    fun <T> userReferralsInviteErrorEffect(
        errorCode: Long,
        errorMessage: String,
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // Both values are captured when the effect is built and are passed on in the same order.
        actionCallback.onUserReferralsInviteErrorAction(errorCode, errorMessage)
    }
}
