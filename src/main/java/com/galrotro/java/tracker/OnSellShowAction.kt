package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * @param countWithRecommendedPrice - number of listings with a recommended price
 * @param countryCode - country code of the place where the seller is selling the ticket
 * @param countNumWithPerks - number of listings with perks
 * @param currency - currency of the prices
 * @param eventId - id of the event
 * @param numSteps - number of steps
 * @param pageType - type of the sell page
 * @param payoutType - payout type
 * @param performerId - id of the performer
 * @param pricePerTicket - the listing price per ticket
 * @param quantity - quantity for this particular ticket
 * @param quantityOfEvents - number of events the listings are posted for
 * @param recommendedPrice - the recommended price
 * @param recommendedPriceMax - The max value of the recommended price range.
 * @param recommendedPriceMin - The min value of the recommended price range.
 * @param stepNumber - number of the current step
 * @param splitType - listing split type
 * @param ticketGroupId - id of the ticket group
 * @param uiOrigin - where the action came from
 */
interface OnSellShowAction {
    /**
     * Every argument is nullable and defaults to null, so a caller can report only the fields it
     * knows about. Nothing here checks that recommendedPriceMin is at most recommendedPriceMax, or
     * that stepNumber is within numSteps.
     */
    fun onSellShowAction(
        countWithRecommendedPrice: Long? = null,
        countryCode: String? = null,
        countNumWithPerks: Long? = null,
        currency: String? = null,
        eventId: Long? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellPageType? = null,
        payoutType: TsmEnumSellPayoutType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        quantity: Long? = null,
        quantityOfEvents: Long? = null,
        recommendedPrice: BigDecimal? = null,
        recommendedPriceMax: BigDecimal? = null,
        recommendedPriceMin: BigDecimal? = null,
        stepNumber: Long? = null,
        splitType: String? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellUiOrigin? = null
    )
}
