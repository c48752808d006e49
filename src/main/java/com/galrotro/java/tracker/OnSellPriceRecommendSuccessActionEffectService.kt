/*
 * Wraps a recommendation-success report in a deferred oolong effect. It holds the injected
 * OnSellPriceRecommendSuccessAction and forwards all eleven captured arguments to it when the
 * effect runs.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

class OnSellPriceRecommendSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnSellPriceRecommendSuccessAction
) {
    /**
     * The compiler checks the five non-null parameters at the call site, so a missing
     * recommendedPrice or maxQuantity is rejected before any effect is built.
     */
    fun <T> sellPriceRecommendSuccessEffect(
        maxPricePerTicket: BigDecimal,
        maxQuantity: Long,
        quantity: Long,
        recommendedPrice: BigDecimal,
        ticketGroupId: String,
        domainSlug: String? = null,
        eventId: Long? = null,
        feePercentage: BigDecimal? = null,
        listingId: String? = null,
        pricePerTicket: BigDecimal? = null,
        viewMode: TsmEnumSellPriceRecommendViewMode? = null
    ): suspend CoroutineScope.(dispatch: (message: T) -> Unit) -> Any? {
        // Deferred, so the callback runs only when the effect is executed. Dispatch is
        // ignored.
        return effect<T> {
            // The order matches the interface. maxPricePerTicket and recommendedPrice are both
            // BigDecimal, so swapping them would still compile.
            actionCallback.onSellPriceRecommendSuccessAction(
                maxPricePerTicket, maxQuantity, quantity, recommendedPrice, ticketGroupId,
                domainSlug, eventId, feePercentage, listingId, pricePerTicket, viewMode
            )
        }
    }
}
