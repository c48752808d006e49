/*
 * Builds an oolong effect that, when run, forwards an email to the injected remove callback
 * without dispatching any message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsCreateRemoveActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsCreateRemoveAction,
) {
    fun <T> userReferralsCreateRemoveEffect(
        email: String,
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // The email is captured at build time, so later changes to the caller's data don't reach
        // this call.
        actionCallback.onUserReferralsCreateRemoveAction(email)
    }
}
