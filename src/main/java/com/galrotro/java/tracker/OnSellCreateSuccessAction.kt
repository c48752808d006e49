/*
 * Contract for reporting a sell listing that was created successfully. Every parameter is nullable
 * and defaults to null. A caller may report with no arguments, and the implementation then
 * receives null for each omitted field.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/** Sell listing created successfully */
interface OnSellCreateSuccessAction {
    fun onSellCreateSuccessAction(
        currency: String? = null,
        displayValue: TsmEnumSellCreateDisplayValue? = null,
        domainSlug: String? = null,
        eventId: Long? = null,
        isSmartPricing: Boolean? = null,
        listingId: String? = null,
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
        viewMode: TsmEnumSellCreateViewMode? = null,
    )
}
