/*
 * Wraps one call to OnCheckoutSummaryShowAction in an Oolong effect, so an update function can
 * return the checkout summary show event as a side effect instead of calling the tracker itself.
 * The injected callback is the only state. Each call to checkoutSummaryShowEffect builds a new
 * effect that captures its arguments. The callback runs only when the runtime executes that
 * effect. The first twelve parameters are required and the rest default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

/** An effect service which has a single effect function, for submitting CheckoutSummaryShowAction */
class OnCheckoutSummaryShowActionEffectService @Inject constructor(
    private val actionCallback: OnCheckoutSummaryShowAction,
) {
    /**
     * T is the message type of the surrounding program and only fixes the effect's type. The block
     * sends no message back, so nothing flows into the update loop from this effect. Building the
     * effect tracks nothing by itself. Running the same effect twice reports the event twice.
     */
    fun <T : Any> checkoutSummaryShowEffect(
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
        venueName: String? = null,
    ) = effect<T> {
        // Every argument is forwarded by name and unchanged. The order of the callback's
        // parameters therefore does not matter, and the many Boolean and Long values cannot be
        // swapped by position. Optional values left out by the caller reach the callback as null.
        actionCallback.onCheckoutSummaryShowAction(
            eventId = eventId,
            hasMap = hasMap,
            hasNotes = hasNotes,
            hasSavedPayment = hasSavedPayment,
            isEticket = isEticket,
            isGa = isGa,
            listingId = listingId,
            marketApplePayEligible = marketApplePayEligible,
            marketName = marketName,
            quantity = quantity,
            totalPrice = totalPrice,
            userApplePayEligible = userApplePayEligible,
            clickId = clickId,
            deliveryMethod = deliveryMethod,
            didBypassLogin = didBypassLogin,
            eventTitle = eventTitle,
            eventType = eventType,
            feeChoice = feeChoice,
            hasDealScore = hasDealScore,
            hasViewFromSeat = hasViewFromSeat,
            hasSeatInfo = hasSeatInfo,
            hasPriceTypes = hasPriceTypes,
            marketGooglePayEligible = marketGooglePayEligible,
            performerId = performerId,
            performerName = performerName,
            performerType = performerType,
            pricePerTicket = pricePerTicket,
            promocodeId = promocodeId,
            promocodeType = promocodeType,
            sortType = sortType,
            userGooglePayEligible = userGooglePayEligible,
            venueId = venueId,
            venueName = venueName,
        )
    }
}
