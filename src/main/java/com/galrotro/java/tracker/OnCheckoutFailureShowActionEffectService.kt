/*
 * Defers the Checkout Failure Show callback into an oolong effect. checkoutFailureShowEffect
 * captures its arguments, and the injected OnCheckoutFailureShowAction is called with them by name
 * only when the effect runs. The effect dispatches no message, so T can be any message type.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnCheckoutFailureShowActionEffectService
@Inject
constructor(
    private val actionCallback: OnCheckoutFailureShowAction
) {
    public fun <T : Any> checkoutFailureShowEffect(
        errorMessage: String,
        listingId: String,
        eventId: Long,
        eventTaxonomyName: String,
        marketName: String,
        errorCode: Long? = null,
        clickId: Long? = null
    ) = effect<T> {
        actionCallback.onCheckoutFailureShowAction(
            errorMessage = errorMessage,
            listingId = listingId,
            eventId = eventId,
            eventTaxonomyName = eventTaxonomyName,
            marketName = marketName,
            errorCode = errorCode,
            clickId = clickId
        )
    }
}
