/*
 * Packages a learn-more click tracking call as an Oolong effect that forwards uiOrigin and the
 * optional clickId, listingId and marketName to the injected callback when the effect is executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSellSmartPricingClickLearnMoreActionEffectService @Inject constructor(
    private val actionCallback: OnSellSmartPricingClickLearnMoreAction
) {
    fun <T> sellSmartPricingClickLearnMoreEffect(
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null
    ) = effect<T>() {
        actionCallback.onSellSmartPricingClickLearnMoreAction(
            uiOrigin,
            clickId,
            listingId,
            marketName
        )
    }
}
