/*
 * Defers the listing-update submit tracking call into an oolong effect. The injected
 * OnSellUpdateSubmitAction receives the ten fields when the effect runs, not when it is built.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellUpdateSubmitActionEffectService @Inject constructor(
    private val actionCallback: OnSellUpdateSubmitAction
) {
    /**
     * Unset optionals are forwarded as nulls. No message is dispatched, so T fits any message
     * type.
     */
    fun <T> sellUpdateSubmitEffect(
        eventId: Long,
        listingId: String,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String? = null,
        marketName: String? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        viewMode: TsmEnumSellUpdateViewMode? = null
    ) = effect<T> { _ ->
        actionCallback.onSellUpdateSubmitAction(eventId, listingId, pricePerTicket, quantity, ticketGroupId, domainSlug, marketName, recommendedPrice, splitType, viewMode)
    }
}
