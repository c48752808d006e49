/*
 * Turns the lever show callback into an oolong effect with four pass-through arguments.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellSmartPricingLeverShowActionEffectService @Inject constructor(private val actionCallback: OnSellSmartPricingLeverShowAction) {
    fun <T> sellSmartPricingLeverShowEffect(
        uiOrigin: TsmEnumSellSmartPricingLeverUiOrigin,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    ) = effect<T> {
        // Deferred until the effect executes, and it dispatches nothing back, so T stays
        // unconstrained.
        actionCallback.onSellSmartPricingLeverShowAction(
            uiOrigin,
            listingId,
            marketName,
            splitType
        )
    }
}
