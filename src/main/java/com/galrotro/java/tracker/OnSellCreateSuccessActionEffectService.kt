/*
 * Turns a successful listing creation into a deferred effect. sellCreateSuccessEffect stores its
 * seventeen nullable arguments and returns a suspend function. When run with a scope and a
 * dispatch function, that function passes them by name to the injected OnSellCreateSuccessAction.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnSellCreateSuccessActionEffectService @Inject constructor(private val actionCallback: OnSellCreateSuccessAction) {

    /** Sell listing created successfully */
    fun <T> sellCreateSuccessEffect(currency: String? = null, displayValue: TsmEnumSellCreateDisplayValue? = null, domainSlug: String? = null, eventId: Long? = null, isSmartPricing: Boolean? = null, listingId: String? = null, marketName: String? = null, numSteps: Long? = null, payoutType: TsmEnumSellCreatePayoutType? = null, performerId: Long? = null, pricePerTicket: BigDecimal? = null, quantity: Long? = null, recommendedPrice: BigDecimal? = null, splitType: String? = null, ticketGroupId: String? = null, uiOrigin: TsmEnumSellCreateUiOrigin? = null, viewMode: TsmEnumSellCreateViewMode? = null): (suspend (CoroutineScope, ((T) -> Unit)) -> Any?) {
        // Building the effect does not report anything. Each run of the returned function reports
        // once, so running it twice reports the success twice. The dispatch argument goes unused,
        // so no follow-up message is produced.
        return effect {
            actionCallback.onSellCreateSuccessAction(currency = currency, displayValue = displayValue, domainSlug = domainSlug, eventId = eventId, isSmartPricing = isSmartPricing, listingId = listingId, marketName = marketName, numSteps = numSteps, payoutType = payoutType, performerId = performerId, pricePerTicket = pricePerTicket, quantity = quantity, recommendedPrice = recommendedPrice, splitType = splitType, ticketGroupId = ticketGroupId, uiOrigin = uiOrigin, viewMode = viewMode)
        }
    }
}
