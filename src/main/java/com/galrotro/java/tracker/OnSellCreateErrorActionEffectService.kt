/*
 * Wraps the report of a failed sell-listing creation in a deferred effect. sellCreateErrorEffect
 * stores its sixteen arguments and returns a suspend function. That function calls the injected
 * OnSellCreateErrorAction only when it is run with a coroutine scope and a dispatch function.
 * Every argument is optional and defaults to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnSellCreateErrorActionEffectService @Inject constructor(private val actionCallback: OnSellCreateErrorAction) {

    /** Error when creating a sell listing */
    fun <T> sellCreateErrorEffect(currency: String? = null, domainSlug: String? = null, errorCode: Long? = null, errorMessage: String? = null, eventId: Long? = null, marketName: String? = null, numSteps: Long? = null, payoutType: TsmEnumSellCreatePayoutType? = null, performerId: Long? = null, pricePerTicket: BigDecimal? = null, quantity: Long? = null, recommendedPrice: BigDecimal? = null, splitType: String? = null, ticketGroupId: String? = null, uiOrigin: TsmEnumSellCreateUiOrigin? = null, viewMode: TsmEnumSellCreateViewMode? = null): (suspend (CoroutineScope, ((T) -> Unit)) -> Any?) {
        return effect {
            // Arguments are passed by name, so reordering either parameter list cannot swap
            // values. The dispatch function is never called, so no message of type T is sent.
            actionCallback.onSellCreateErrorAction(currency = currency, domainSlug = domainSlug, errorCode = errorCode, errorMessage = errorMessage, eventId = eventId, marketName = marketName, numSteps = numSteps, payoutType = payoutType, performerId = performerId, pricePerTicket = pricePerTicket, quantity = quantity, recommendedPrice = recommendedPrice, splitType = splitType, ticketGroupId = ticketGroupId, uiOrigin = uiOrigin, viewMode = viewMode)
        }
    }
}
