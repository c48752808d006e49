/*
 * Declares the callback for an external checkout. It uses its own enum types and adds totalPrice,
 * so values of the other checkout callback's enums cannot be passed here without conversion.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnEventListingCheckoutExternalAction {
    /**
     * Unlike in onEventListingCheckoutAction, hasViewFromSeat is required here, and any optional
     * value the caller omits arrives as null.
     */
    fun onEventListingCheckoutExternalAction(
        eventId: Long,
        listingId: String,
        isEticket: Boolean,
        dq: BigDecimal,
        hasViewFromSeat: Boolean,
        marketName: String,
        quantity: Long,
        eventTitle: String? = null,
        eventShortTitle: String? = null,
        eventType: String? = null,
        eventTaxonomyName: String? = null,
        eventDatetimeLocal: String? = null,
        performerName: String? = null,
        venueName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        paymentType: TsmEnumEventListingCheckoutPaymentType? = null,
        totalPrice: BigDecimal? = null,
        interactionMethod: TsmEnumEventListingCheckoutInteractionMethod? = null,
        uiOrigin: TsmEnumEventListingCheckoutUiOrigin? = null
    )
}
