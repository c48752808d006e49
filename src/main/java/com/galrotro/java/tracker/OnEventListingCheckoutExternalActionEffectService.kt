/*
 * Wraps a checkout-external tracking call in an oolong effect, so update logic can return the
 * tracking event as data instead of firing it directly. The injected callback gets every argument
 * unchanged, matched by name, and it is invoked only once the runtime executes the returned
 * effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnEventListingCheckoutExternalActionEffectService @Inject constructor(private val actionCallback: OnEventListingCheckoutExternalAction) {

    /**
     * T only fixes the message type of the effect. The lambda ignores its dispatch argument, so
     * the effect never sends a message back. Optional arguments the caller leaves out reach the
     * callback as explicit null.
     */
    fun <T> eventListingCheckoutExternalEffect(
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
        ) = effect<T> { _ ->
        actionCallback.onEventListingCheckoutExternalAction(
            eventId = eventId,
            listingId = listingId,
            isEticket = isEticket,
            dq = dq,
            hasViewFromSeat = hasViewFromSeat,
            marketName = marketName,
            quantity = quantity,
            eventTitle = eventTitle,
            eventShortTitle = eventShortTitle,
            eventType = eventType,
            eventTaxonomyName = eventTaxonomyName,
            eventDatetimeLocal = eventDatetimeLocal,
            performerName = performerName,
            venueName = venueName,
            venueCity = venueCity,
            venueState = venueState,
            paymentType = paymentType,
            totalPrice = totalPrice,
            interactionMethod = interactionMethod,
            uiOrigin = uiOrigin
        )
    }

}
