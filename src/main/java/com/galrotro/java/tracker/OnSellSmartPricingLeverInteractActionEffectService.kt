/*
 * Adapts the lever interaction callback into an oolong effect. Arguments pass through unchanged
 * and in the order the interface declares.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellSmartPricingLeverInteractActionEffectService @Inject constructor(private val actionCallback: OnSellSmartPricingLeverInteractAction) {
    fun <T> sellSmartPricingLeverInteractEffect(
        smartPricingLever: TsmEnumSellSmartPricingLeverSmartPricingLever,
        uiOrigin: TsmEnumSellSmartPricingLeverUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    ) = effect<T> {
        // Called only when the runtime runs the effect. No message is dispatched, so any T type
        // fits.
        actionCallback.onSellSmartPricingLeverInteractAction(
            smartPricingLever,
            uiOrigin,
            clickId,
            listingId,
            marketName,
            splitType
        )
    }
}
