package com.galrotro.java.tracker

/**
 * @param uiOrigin - where the action came from
 * @param clickId - identifier unique to each user session on each listing
 * @param listingId - The ID associated with that listing.
 * @param marketName - name of the market of the listing
 */
interface OnSellSmartPricingClickLearnMoreAction {
    /**
     * Only uiOrigin is required. The listing fields may be null, for example when no specific
     * listing is involved.
     */
    fun onSellSmartPricingClickLearnMoreAction(
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null
    )
}
