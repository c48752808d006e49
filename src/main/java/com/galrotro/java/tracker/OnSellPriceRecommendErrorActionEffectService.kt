/*
 * Turns a recommendation-error report into a deferred oolong effect. The service keeps the
 * injected OnSellPriceRecommendErrorAction. sellPriceRecommendErrorEffect builds a lambda that
 * passes its thirteen captured arguments to it unchanged.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnSellPriceRecommendErrorActionEffectService @Inject constructor(
    private val actionCallback: OnSellPriceRecommendErrorAction
) {
    /**
     * The defaults mirror the interface: ticketGroupId must be given, and the rest can be left out
     * by name. T comes only from the caller's message type.
     */
    fun <T> sellPriceRecommendErrorEffect(
        ticketGroupId: String,
        domainSlug: String? = null,
        errorCode: Long? = null,
        errorMessage: String? = null,
        eventId: Long? = null,
        feePercentage: BigDecimal? = null,
        listingId: String? = null,
        maxPricePerTicket: BigDecimal? = null,
        maxQuantity: Long? = null,
        pricePerTicket: BigDecimal? = null,
        quantity: Long? = null,
        recommendedPrice: BigDecimal? = null,
        viewMode: TsmEnumSellPriceRecommendViewMode? = null
    ): suspend CoroutineScope.(dispatch: (message: T) -> Unit) -> Any? {
        // The callback fires only when the returned lambda is run. Dispatch stays unused, so
        // no message is sent back.
        return effect<T> {
            // This is a positional call, so the order must match the interface. Several
            // neighbouring parameters share a type, such as quantity and maxQuantity, so a swap
            // would compile silently.
            actionCallback.onSellPriceRecommendErrorAction(
                ticketGroupId, domainSlug, errorCode, errorMessage, eventId, feePercentage,
                listingId, maxPricePerTicket, maxQuantity, pricePerTicket, quantity, recommendedPrice,
                viewMode
            )
        }
    }
}
