package com.galrotro.java.tracker

/**
 * Callback for the smart pricing show event. Only uiOrigin is required, and the other fields
 * default to null.
 */
interface OnSellSmartPricingShowAction {
    // Smart Pricing - Show
    //
    // Fields:
    //   * uiOrigin The step in the sell flow that the smart pricing flow is triggered from (required)
    //   * marketName (optional)
    //   * splitType (optional)
    fun onSellSmartPricingShowAction(
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        marketName: String? = null,
        splitType: String? = null
    )
}
