/*
 * Builds an oolong effect that, when run, hands an invite count to the injected send callback
 * without dispatching anything back.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsSendActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsSendAction,
) {
    fun <T> userReferralsSendEffect(
        numberOfInvites: Long,
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // The count is captured at build time and forwarded as is; no range check happens here.
        actionCallback.onUserReferralsSendAction(numberOfInvites)
    }
}
