/*
 * Wraps the smart-pricing listing-submit tracking callback in an oolong effect, so update code can
 * return the tracking call as a value. The injected callback runs when the runtime executes that
 * effect, not when the method builds it.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellSmartPricingListingSubmitActionEffectService @Inject constructor(
    private val actionCallback: OnSellSmartPricingListingSubmitAction
) {
    /**
     * T can be any message type because the lambda ignores its dispatch argument and sends
     * nothing. Omitted optionals reach the callback as explicit nulls.
     */
    fun <T> sellSmartPricingListingSubmitEffect(
        eventId: Long,
        listingId: String,
        potentialPayout: BigDecimal,
        pricePerTicket: BigDecimal,
        quantity: Long,
        recommendedPrice: BigDecimal,
        smartPricingLever: TsmEnumSellSmartPricingSmartPricingLever,
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        domainSlug: String? = null,
        hasDealScore: Boolean? = null,
        hasDealScoreHidden: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        marketName: String? = null,
        splitType: String? = null,
        ticketGroupId: String? = null
    ) = effect<T> { _ ->
        actionCallback.onSellSmartPricingListingSubmitAction(eventId, listingId, potentialPayout, pricePerTicket, quantity, recommendedPrice, smartPricingLever, smartPricingToggle, uiOrigin, domainSlug, hasDealScore, hasDealScoreHidden, hasSeatInfo, marketName, splitType, ticketGroupId)
    }
}
