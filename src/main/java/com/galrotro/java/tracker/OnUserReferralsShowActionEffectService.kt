/*
 * Turns a referral-show report into an Oolong effect. When run, it forwards both BigDecimal
 * discounts and the optional display type to the injected callback.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

internal class OnUserReferralsShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsShowAction
) {

    /**
     * an effect service for tsm action `user_referrals_show`
     */
    fun <Msg> userReferralsShowEffect(
        advocateDiscount: BigDecimal,
        prospectDiscount: BigDecimal,
        displayType: TsmEnumUserReferralsDisplayType? = null
    ): Effect<Msg> = effect {
        // The arguments are passed positionally, so the two discounts must stay in interface
        // order. Swapping them would still compile but would report the advocate and prospect
        // values reversed.
        actionCallback.onUserReferralsShowAction(
            advocateDiscount,
            prospectDiscount,
            displayType
        )
    }
}
