package com.galrotro.java.tracker

/**
 * @param numberOfListings - number of listings
 * @param smartPricingLever - the reason the listing price was changed
 * @param smartPricingToggle - Enable or Disable event
 * @param uiOrigin - where the action came from
 * @param clickId - identifier unique to each user session on each listing
 * @param listingId - The ID associated with that listing.
 * @param marketName - name of the market of the listing
 * @param splitType - listing split type
 */
interface OnSellSmartPricingAttemptAction {
    /**
     * The first four parameters are required and have no defaults, so they must always be
     * supplied. The remaining four are optional and may be null.
     */
    fun onSellSmartPricingAttemptAction(
        numberOfListings: Long,
        smartPricingLever: TsmEnumSellSmartPricingSmartPricingLever,
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        splitType: String? = null
    )
}
