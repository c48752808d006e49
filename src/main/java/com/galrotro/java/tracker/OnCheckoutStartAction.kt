/*
 * Callback for the start of checkout: seven parameters are required, and seven nullable ones
 * default to null when omitted.
 */
package com.galrotro.java.tracker

public interface OnCheckoutStartAction {
  /**
   * Kotlin overrides cannot declare their own defaults, so these defaults apply to every call made
   * through this interface type.
   */
  public fun onCheckoutStartAction(
    checkoutApiVersion: String,
    clickId: Long,
    isAffirmEligible: Boolean,
    isDripPricing: Boolean,
    isSgo: Boolean,
    isBestAvailable: Boolean,
    numSteps: Long,
    eventId: Long? = null,
    salesMode: TsmEnumCheckoutSalesMode? = null,
    hasViewFromSeat: Boolean? = null,
    isPciCompliant: Boolean? = null,
    listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation? = null,
    scrapeUuid: String? = null,
    sortType: TsmEnumCheckoutSortType? = null,
  )
}
