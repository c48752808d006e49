/*
 * Wraps a sell-price interaction report in a deferred oolong effect. The service keeps its
 * injected OnSellPriceInteractAction. sellPriceInteractEffect captures its arguments in a lambda
 * that later hands them to that callback.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

/**
 * The injected callback is the only state the class holds, so each effect built here reports
 * through the same instance.
 */
class OnSellPriceInteractActionEffectService @Inject constructor(
    private val actionCallback: OnSellPriceInteractAction
) {
    /**
     * Every parameter is optional and defaults to null, so callers name only the fields they have.
     * The values are captured when the effect is built, not read again when it runs.
     */
    fun <T> sellPriceInteractEffect(
        countryCode: String? = null,
        currency: String? = null,
        eventId: Long? = null,
        itemType: TsmEnumSellPriceItemType? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellPricePageType? = null,
        payoutType: TsmEnumSellPricePayoutType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        seats: String? = null,
        stepNumber: Long? = null,
        quantity: Long? = null,
        recommendedPrice: BigDecimal? = null,
        recommendedPriceMax: BigDecimal? = null,
        recommendedPriceMin: BigDecimal? = null,
        splitType: String? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellPriceUiOrigin? = null
    ): suspend CoroutineScope.(dispatch: (message: T) -> Unit) -> Any? {
        // Building the effect does not call the callback. The callback runs only when the runtime
        // invokes the returned lambda. Dispatch is never used, so no message of type T is
        // dispatched.
        return effect<T> {
            // Arguments are passed by position, so their order must follow the declared parameters
            // of onSellPriceInteractAction. Swapping two of the same type, such as the three
            // BigDecimal prices, would still compile but would report the wrong values.
            actionCallback.onSellPriceInteractAction(
                countryCode, currency, eventId, itemType, numSteps, pageType, payoutType,
                performerId, pricePerTicket, seats, stepNumber, quantity, recommendedPrice, recommendedPriceMax,
                recommendedPriceMin, splitType, ticketGroupId, uiOrigin
            )
        }
    }
}
