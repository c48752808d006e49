/*
 * This is the callback contract for a referral display event, carrying both discount amounts and
 * an optional display type.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnUserReferralsShowAction {

    /**
     * Implementations inherit this null default, because Kotlin overrides cannot redeclare
     * defaults.
     */
    fun onUserReferralsShowAction(
        advocateDiscount: BigDecimal,
        prospectDiscount: BigDecimal,
        displayType: TsmEnumUserReferralsDisplayType? = null
    )
}
