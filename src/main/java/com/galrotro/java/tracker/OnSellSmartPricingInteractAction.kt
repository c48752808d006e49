/*
 * Declares the callback contract for a smart pricing toggle interaction. The matching effect
 * service forwards its arguments here.
 */
package com.galrotro.java.tracker

interface OnSellSmartPricingInteractAction {
    fun onSellSmartPricingInteractAction(
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    )
}
