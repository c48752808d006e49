/*
 * Declares the callback that receives a listing checkout's data: thirteen required values come
 * first, then optional ones that default to null when the caller omits them.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * The effect service below receives an implementation of this by injection, so each run of a
 * checkout effect makes exactly one call here.
 */
interface OnEventListingCheckoutAction {
    /**
     * Kotlin forbids an override from redeclaring defaults, so every implementation inherits these
     * nulls, where null means the value was not given; dq and pricePerTicket arrive as BigDecimal
     * with whatever scale the caller used.
     */
    fun onEventListingCheckoutAction(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        pricePerTicket: BigDecimal,
        promocodeEligible: Boolean,
        quantity: Long,
        userApplePayEligible: Boolean,
        uiOrigin: TsmEnumEventListingUiOrigin? = null,
        checkoutType: TsmEnumEventListingCheckoutType? = null,
        clickId: Long? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumEventListingFeeChoice? = null,
        feeDefault: TsmEnumEventListingFeeDefault? = null,
        hasDealScore: Boolean? = null,
        hasSavedPayment: Boolean? = null,
        hasViewFromSeat: Boolean? = null,
        interactionMethod: TsmEnumEventListingInteractionMethod? = null,
        bestDealOrLowestPriceListing: TsmEnumEventListingBestDealOrLowestPriceListing? = null,
        listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation? = null,
        paymentType: TsmEnumEventListingPaymentType? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        sortType: TsmEnumEventListingSortType? = null,
        venueId: Long? = null,
        venueName: String? = null,
        viewMode: TsmEnumEventListingViewMode? = null,
        isVerified: Boolean? = null,
        eventDatetimeLocal: String? = null,
        eventShortTitle: String? = null,
        eventTaxonomyName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        viewType: String? = null,
        salesMode: TsmEnumEventListingSalesMode? = null
    )
}
