/*
 * Declares the tracking callback for showing one event listing.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnEventListingShowAction {
    /**
     * Callers must always supply the first 15 parameters, from dq through userApplePayEligible.
     * The other 23 default to null when left out, so an implementation must treat null as "not
     * reported" and not as false, zero or empty. Kotlin does not let an override redeclare these
     * defaults, so every implementation inherits these nulls. Calls through
     * OnEventListingShowActionEffectService never use them, because that service passes all 38
     * arguments explicitly.
     */
    fun onEventListingShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        hasViewFromSeat: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        promocodeEligible: Boolean,
        quantity: Long,
        totalPrice: BigDecimal,
        userApplePayEligible: Boolean,
        feeChoice: TsmEnumEventListingFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasDealScoreHidden: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        numListings: Long? = null,
        marketGooglePayEligible: Boolean? = null,
        page: String? = null,
        pageViewId: String? = null,
        seatFeatureIds: String? = null,
        sortType: TsmEnumEventListingSortType? = null,
        userGooglePayEligible: Boolean? = null,
        eventDatetimeLocal: String? = null,
        viewMode: TsmEnumEventListingViewMode? = null,
        isVerified: Boolean? = null,
        eventShortTitle: String? = null,
        eventTaxonomyName: String? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        performerName: String? = null,
        venueCity: String? = null,
        venueName: String? = null,
        venueState: String? = null,
        viewType: String? = null,
    )
}
