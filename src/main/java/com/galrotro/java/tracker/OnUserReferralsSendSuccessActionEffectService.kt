/*
 * Builds an Oolong effect that reports a successful referral send. It passes the invite count to
 * the injected callback when the effect is executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

internal class OnUserReferralsSendSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsSendSuccessAction
) {

    /**
     * an effect service for tsm action `user_referrals_send_success`
     */
    fun <Msg> userReferralsSendSuccessEffect(numberOfInvites: Long):
        Effect<Msg> = effect {
        // The block never dispatches, so any Msg type fits the caller's update loop.
        actionCallback.onUserReferralsSendSuccessAction(numberOfInvites)
    }
}
