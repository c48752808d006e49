/*
 * Turns a listing-update error report into an oolong effect. The injected OnSellUpdateErrorAction
 * is called with the given fields only when the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellUpdateErrorActionEffectService @Inject constructor(
    private val actionCallback: OnSellUpdateErrorAction
) {
    /**
     * Arguments keep the callback's order. The dispatch argument is ignored, so no message
     * follows.
     */
    fun <T> sellUpdateErrorEffect(
        errorCode: Long,
        errorMessage: String,
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String? = null,
        marketName: String? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        viewMode: TsmEnumSellUpdateViewMode? = null
    ) = effect<T> { _ ->
        actionCallback.onSellUpdateErrorAction(errorCode, errorMessage, eventId, pricePerTicket, quantity, ticketGroupId, domainSlug, marketName, recommendedPrice, splitType, viewMode)
    }
}
