/*
 * Callback contract for a listing submitted with smart pricing, including both the toggle and
 * lever enums.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellSmartPricingListingSubmitAction {
    /**
     * Price and payout amounts are BigDecimal, which keeps exact decimals. The first nine
     * parameters are required and the last seven default to null.
     */
    fun onSellSmartPricingListingSubmitAction(
        eventId: Long,
        listingId: String,
        potentialPayout: BigDecimal,
        pricePerTicket: BigDecimal,
        quantity: Long,
        recommendedPrice: BigDecimal,
        smartPricingLever: TsmEnumSellSmartPricingSmartPricingLever,
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        domainSlug: String? = null,
        hasDealScore: Boolean? = null,
        hasDealScoreHidden: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        marketName: String? = null,
        splitType: String? = null,
        ticketGroupId: String? = null
    )
}
