/*
 * Defers a sell-page show tracking call into an Oolong effect built by sellShowEffect. The
 * injected OnSellShowAction receives all nineteen values when the runtime executes the effect, not
 * when the method is called.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

class OnSellShowActionEffectService @Inject constructor(
    private val actionCallback: OnSellShowAction
) {
    /**
     * Every parameter defaults to null and is forwarded as is, so callers name only the fields
     * they know, and the nulls still reach the callback.
     */
    fun <T> sellShowEffect(
        countWithRecommendedPrice: Long? = null,
        countryCode: String? = null,
        countNumWithPerks: Long? = null,
        currency: String? = null,
        eventId: Long? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellPageType? = null,
        payoutType: TsmEnumSellPayoutType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        quantity: Long? = null,
        quantityOfEvents: Long? = null,
        recommendedPrice: BigDecimal? = null,
        recommendedPriceMax: BigDecimal? = null,
        recommendedPriceMin: BigDecimal? = null,
        stepNumber: Long? = null,
        splitType: String? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellUiOrigin? = null
    ) = effect<T>() {
        // Arguments go by position, and several neighbours share a type (Long?, BigDecimal?), so a
        // swapped pair would still compile; the order must match the interface declaration.
        actionCallback.onSellShowAction(
            countWithRecommendedPrice,
            countryCode,
            countNumWithPerks,
            currency,
            eventId,
            numSteps,
            pageType,
            payoutType,
            performerId,
            pricePerTicket,
            quantity,
            quantityOfEvents,
            recommendedPrice,
            recommendedPriceMax,
            recommendedPriceMin,
            stepNumber,
            splitType,
            ticketGroupId,
            uiOrigin
        )
    }
}
