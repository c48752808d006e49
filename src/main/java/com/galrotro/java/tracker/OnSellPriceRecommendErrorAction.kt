/*
 * Declares the callback for a failed price recommendation, which
 * OnSellPriceRecommendErrorActionEffectService calls from inside its effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellPriceRecommendErrorAction {
    /**
     * Only ticketGroupId is required and non-null. The other twelve parameters default to null, so
     * implementations must handle any of them being absent.
     */
    fun onSellPriceRecommendErrorAction(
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
    )
}
