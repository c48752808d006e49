/*
 * Callback contract for a smart pricing lever interaction. The lever and UI origin are required,
 * and the other fields default to null.
 */
package com.galrotro.java.tracker

interface OnSellSmartPricingLeverInteractAction {
    fun onSellSmartPricingLeverInteractAction(
        smartPricingLever: TsmEnumSellSmartPricingLeverSmartPricingLever,
        uiOrigin: TsmEnumSellSmartPricingLeverUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    )
}
