/*
 * Declares the callback contract for the checkout-summary show event. It is a single method with
 * no return value that takes twelve required values followed by optional ones.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnCheckoutSummaryShowAction {
    
                /**
                 * The null defaults live only here, because Kotlin does not let overriding
                 * implementations declare their own defaults. A caller that omits an optional
                 * argument therefore passes null, whichever implementation receives the call.
                 */
                fun onCheckoutSummaryShowAction(
eventId: Long,
 hasMap: Boolean,
 hasNotes: Boolean,
 hasSavedPayment: Boolean,
 isEticket: Boolean,
 isGa: Boolean,
 listingId: String,
 marketApplePayEligible: Boolean,
 marketName: String,
 quantity: Long,
 totalPrice: BigDecimal,
 userApplePayEligible: Boolean,
 clickId: Long? = null,
 deliveryMethod: String? = null,
 didBypassLogin: Boolean? = null,
 eventTitle: String? = null,
 eventType: String? = null,
 feeChoice: TsmEnumCheckoutSummaryFeeChoice? = null,
 hasDealScore: Boolean? = null,
 hasViewFromSeat: Boolean? = null,
 hasSeatInfo: Boolean? = null,
 hasPriceTypes: Boolean? = null,
 marketGooglePayEligible: Boolean? = null,
 performerId: Long? = null,
 performerName: String? = null,
 performerType: String? = null,
 pricePerTicket: BigDecimal? = null,
 promocodeId: String? = null,
 promocodeType: TsmEnumCheckoutSummaryPromocodeType? = null,
 sortType: TsmEnumCheckoutSummarySortType? = null,
 userGooglePayEligible: Boolean? = null,
 venueId: Long? = null,
 venueName: String? = null
            )
}
