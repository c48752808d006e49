/*
 * Defers a fee-breakdown tracking call into an oolong effect that forwards its ten arguments by
 * name to the injected callback and dispatches no message.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnEventListingFeeBreakdownShowActionEffectService @Inject constructor(private val actionCallback: OnEventListingFeeBreakdownShowAction) {

    /**
     * Omitted optional arguments reach the callback as explicit null rather than falling back to
     * its defaults. The call happens each time the runtime executes the effect, so running one
     * effect twice reports twice.
     */
    fun <T> eventListingFeeBreakdownShowEffect(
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
        ) = effect<T> { _ ->
        actionCallback.onEventListingFeeBreakdownShowAction(
            eventId = eventId,
            listingId = listingId,
            uiOrigin = uiOrigin,
            dq = dq,
            totalPrice = totalPrice,
            absoluteRank = absoluteRank,
            hasDealScore = hasDealScore,
            hasDealScoreHidden = hasDealScoreHidden,
            page = page,
            pageViewId = pageViewId
        )
    }

}
