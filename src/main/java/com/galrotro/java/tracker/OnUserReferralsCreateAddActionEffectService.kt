/*
 * Builds an oolong effect that, when run, passes an email to the injected add callback and never
 * dispatches a message back.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsCreateAddActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsCreateAddAction,
) {
    fun <T> userReferralsCreateAddEffect(
        email: String,
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // The email is captured when the effect is built, so the callback sees that value.
        actionCallback.onUserReferralsCreateAddAction(email)
    }
}
