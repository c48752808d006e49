/*
 * Declares the callback for a fee-breakdown display event; eventId, listingId, uiOrigin, dq and
 * totalPrice are required, and the rest may be null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnEventListingFeeBreakdownShowAction {
    fun onEventListingFeeBreakdownShowAction(
        eventId: Long,
        listingId: String,
        uiOrigin: TsmEnumEventListingFeeBreakdownUiOrigin,
        dq: BigDecimal,
        totalPrice: BigDecimal,
        absoluteRank: Long? = null,
        hasDealScore: Boolean? = null,
        hasDealScoreHidden: Boolean? = null,
        page: String? = null,
        pageViewId: String? = null
        )
}
