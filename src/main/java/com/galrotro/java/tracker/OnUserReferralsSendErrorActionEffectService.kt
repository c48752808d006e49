/*
 * Wraps a referral-send failure into an Oolong effect. When the effect runs, it forwards the
 * invite count and optional error details to the injected OnUserReferralsSendErrorAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

internal class OnUserReferralsSendErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsSendErrorAction
) {

    /**
     * an effect service for tsm action `user_referrals_send_error`
     */
    fun <Msg> userReferralsSendErrorEffect(
        numberOfInvites: Long,
        errorCode: Long? = null,
        errorMessage: String? = null
    ): Effect<Msg> = effect {
        // This runs only when the effect is executed, not when the method is called. Nulls pass
        // through unchanged, and no message is ever dispatched.
        actionCallback.onUserReferralsSendErrorAction(
            numberOfInvites,
            errorCode,
            errorMessage
        )
    }
}
