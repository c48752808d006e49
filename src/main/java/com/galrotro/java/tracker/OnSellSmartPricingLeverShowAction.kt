/*
 * Callback contract for showing a smart pricing lever. Only the UI origin is required.
 */
package com.galrotro.java.tracker

interface OnSellSmartPricingLeverShowAction {
    fun onSellSmartPricingLeverShowAction(
        uiOrigin: TsmEnumSellSmartPricingLeverUiOrigin,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    )
}
