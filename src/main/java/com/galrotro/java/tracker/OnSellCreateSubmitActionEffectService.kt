/*
 * Defers the form-submit report: sellCreateSubmitEffect stores its arguments and returns a suspend
 * function. When that function runs with a coroutine scope and a dispatch function, it passes them
 * to the injected OnSellCreateSubmitAction.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnSellCreateSubmitActionEffectService @Inject constructor(private val actionCallback: OnSellCreateSubmitAction) {

    /** User submits the sell listing creation form */
    fun <T> sellCreateSubmitEffect(eventId: Long, pricePerTicket: BigDecimal, quantity: Long, ticketGroupId: String, currency: String? = null, domainSlug: String? = null, listingId: String? = null, marketName: String? = null, numSteps: Long? = null, payoutType: TsmEnumSellCreatePayoutType? = null, recommendedPrice: BigDecimal? = null, splitType: String? = null, uiOrigin: TsmEnumSellCreateUiOrigin? = null, viewMode: TsmEnumSellCreateViewMode? = null): (suspend (CoroutineScope, ((T) -> Unit)) -> Any?) {
        return effect {
            // This runs only when the returned effect is invoked, not when sellCreateSubmitEffect
            // is called. Nothing is dispatched, so T can match any message type.
            actionCallback.onSellCreateSubmitAction(eventId = eventId, pricePerTicket = pricePerTicket, quantity = quantity, ticketGroupId = ticketGroupId, currency = currency, domainSlug = domainSlug, listingId = listingId, marketName = marketName, numSteps = numSteps, payoutType = payoutType, recommendedPrice = recommendedPrice, splitType = splitType, uiOrigin = uiOrigin, viewMode = viewMode)
        }
    }
}
