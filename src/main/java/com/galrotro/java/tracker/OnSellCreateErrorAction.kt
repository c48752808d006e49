/*
 * Callback for a sell-create error with every parameter nullable and defaulting to null, so
 * callers pass only the fields they know.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellCreateErrorAction {
    /**
     * Prices use BigDecimal, which keeps decimal amounts exact; currency is a separate string.
     */
    fun onSellCreateErrorAction(
        currency: String? = null,
        domainSlug: String? = null,
        errorCode: Long? = null,
        errorMessage: String? = null,
        eventId: Long? = null,
        marketName: String? = null,
        numSteps: Long? = null,
        payoutType: TsmEnumSellCreatePayoutType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        quantity: Long? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellCreateUiOrigin? = null,
        viewMode: TsmEnumSellCreateViewMode? = null
    )
}
