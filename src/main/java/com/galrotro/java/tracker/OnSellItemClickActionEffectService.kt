/*
 * Wraps a call to OnSellItemClickAction.onSellItemClickAction in an oolong effect, so an oolong
 * update loop can run it as a side effect. The injected callback is the only state.
 * sellItemClickEffect captures its arguments when it is called, but forwards them unchanged, by
 * name, only when the returned effect is run, and again on each run. The effect ignores its
 * dispatch function, so it never sends a message back to the loop.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * The callback comes through constructor injection, and the service keeps no other state, so one
 * instance can build any number of effects.
 */
class OnSellItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnSellItemClickAction
) {

    /**
     * T is the message type of the loop; since dispatch is unused, T only has to fit where the
     * effect is returned. Only itemType is required, and any other parameter left out reaches the
     * callback as null.
     */
    fun <T> sellItemClickEffect(
        itemType: TsmEnumSellItemItemType,
        countryCode: String? = null,
        currency: String? = null,
        displayValue: TsmEnumSellItemDisplayValue? = null,
        eventId: Long? = null,
        listingId: String? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellItemPageType? = null,
        payoutType: TsmEnumSellItemPayoutType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        quantity: Long? = null,
        recommendedPrice: BigDecimal? = null,
        recommendedPriceMax: BigDecimal? = null,
        recommendedPriceMin: BigDecimal? = null,
        seatFeatureIds: String? = null,
        splitType: String? = null,
        stepNumber: Long? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellItemUiOrigin? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
        actionCallback.onSellItemClickAction(
            itemType = itemType,
            countryCode = countryCode,
            currency = currency,
            displayValue = displayValue,
            eventId = eventId,
            listingId = listingId,
            numSteps = numSteps,
            pageType = pageType,
            payoutType = payoutType,
            performerId = performerId,
            pricePerTicket = pricePerTicket,
            quantity = quantity,
            recommendedPrice = recommendedPrice,
            recommendedPriceMax = recommendedPriceMax,
            recommendedPriceMin = recommendedPriceMin,
            seatFeatureIds = seatFeatureIds,
            splitType = splitType,
            stepNumber = stepNumber,
            ticketGroupId = ticketGroupId,
            uiOrigin = uiOrigin
        )
    }

}
