/*
 * Declares the callback for a successful price recommendation, invoked from the effect built by
 * OnSellPriceRecommendSuccessActionEffectService.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellPriceRecommendSuccessAction {
    /**
     * The first five parameters are required and non-null, and the six after them default to null.
     * A positional call must therefore supply the required ones first.
     */
    fun onSellPriceRecommendSuccessAction(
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
    )
}
