/*
 * Builds an oolong effect that, when run, passes the smart-pricing show fields unchanged to the
 * injected OnSellSmartPricingShowAction and dispatches no message, so T is unconstrained.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellSmartPricingShowActionEffectService @Inject constructor(
    private val actionCallback: OnSellSmartPricingShowAction
) {
    fun <T> sellSmartPricingShowEffect(
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        marketName: String? = null,
        splitType: String? = null
    ) = effect<T> { _ ->
        actionCallback.onSellSmartPricingShowAction(uiOrigin, marketName, splitType)
    }
}
