/*
 * Adapts OnCheckoutUpsellShowAction to an Oolong effect. checkoutUpsellShowEffect captures its
 * arguments in a new effect, and the injected callback is called only when the runtime runs that
 * effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** An effect service which has a single effect function, for submitting CheckoutUpsellShowAction */
class OnCheckoutUpsellShowActionEffectService @Inject constructor(
    private val actionCallback: OnCheckoutUpsellShowAction,
) {
    /**
     * The parameters mirror the interface one to one, with the same null defaults. T only types
     * the effect, and the effect dispatches no message.
     */
    fun <T : Any> checkoutUpsellShowEffect(
        quantity: Long,
        listingId: String,
        eventId: Long,
        marketName: String,
        eventType: String? = null,
        marketId: Long? = null,
        clickId: Long? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        venueId: Long? = null,
        venueConfigId: Long? = null,
        venueName: String? = null,
    ) = effect<T> {
        // Named arguments keep each value matched to its parameter even if either parameter list
        // is reordered.
        actionCallback.onCheckoutUpsellShowAction(
            quantity = quantity,
            listingId = listingId,
            eventId = eventId,
            marketName = marketName,
            eventType = eventType,
            marketId = marketId,
            clickId = clickId,
            performerId = performerId,
            performerName = performerName,
            performerType = performerType,
            venueId = venueId,
            venueConfigId = venueConfigId,
            venueName = venueName,
        )
    }
}
