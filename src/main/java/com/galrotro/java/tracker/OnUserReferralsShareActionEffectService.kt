/*
 * Defers a referral-share report into an Oolong effect. When run, it hands the display value to
 * the injected OnUserReferralsShareAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

internal class OnUserReferralsShareActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsShareAction
) {

    /**
     * an effect service for tsm action `user_referrals_share`
     */
    fun <Msg> userReferralsShareEffect(displayValue: TsmEnumUserReferralsDisplayValue):
        Effect<Msg> = effect {
        // The call happens at effect execution time, and the block emits no message.
        actionCallback.onUserReferralsShareAction(displayValue)
    }
}
