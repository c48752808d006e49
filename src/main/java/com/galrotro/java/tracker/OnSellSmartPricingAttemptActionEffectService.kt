/*
 * Wraps a smart-pricing attempt tracking call in an Oolong effect. Four required values and four
 * optional ones reach the injected callback once the effect is executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSellSmartPricingAttemptActionEffectService @Inject constructor(
    private val actionCallback: OnSellSmartPricingAttemptAction
) {
    fun <T> sellSmartPricingAttemptEffect(
        numberOfListings: Long,
        smartPricingLever: TsmEnumSellSmartPricingSmartPricingLever,
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    ) = effect<T>() {
        // No message is dispatched, so this call is the effect's only result.
        actionCallback.onSellSmartPricingAttemptAction(
            numberOfListings,
            smartPricingLever,
            smartPricingToggle,
            uiOrigin,
            clickId,
            listingId,
            marketName,
            splitType
        )
    }
}
