/*
 * Wraps the toggle interaction callback in an oolong effect, so update logic can return the report
 * as a side effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellSmartPricingInteractActionEffectService @Inject constructor(private val actionCallback: OnSellSmartPricingInteractAction) {
    fun <T> sellSmartPricingInteractEffect(
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    ) = effect<T> {
        // Runs only when the effect executes. Nothing is dispatched, so T is unconstrained.
        actionCallback.onSellSmartPricingInteractAction(
            smartPricingToggle,
            uiOrigin,
            clickId,
            listingId,
            marketName,
            splitType
        )
    }
}
