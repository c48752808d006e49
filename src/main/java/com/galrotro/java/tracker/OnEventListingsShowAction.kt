package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * An effect that fires when event listings are shown to the user
 */
interface OnEventListingsShowAction {
  /**
   * Show is fired when listings are visible to the user after the display of loading spinners
   * after initialization or filtering.
   *
   * This event represents listings actually being displayed to the user vs placeholder loading
   * indicators
   *
   * @param eventId The event_id that the user is browsing
   * @param listingsDisplayOrientation The orientation of the event listings that was displayed
   * @param firstListingDq The cost (in USD) of the first listing, to allow analysis of listing
   *   density when filters generate empty pages
   * @param firstListingId Listing id of the first displayed listing, for linking together a
   *   sequence of view_listings_filter
   * @param numListings The number of listings shown to the user
   * @param numMappedListings The number of listings that were selectable on the map
   * @param numUnmappedListings The number of listings not displayed on the map, including listings
   *   without venue mapping
   * @param page The page on which the event took place
   * @param pageViewId The page view identifier
   * @param showMethod The method of listings data retrieval (lli vs non-lli).
   * @param sortType The type of sort performed on the listings, which is either 'best_value' or
   *   'price_ascending'
   *
   */
  fun onEventListingsShowAction(
    eventId: Long,
    listingsDisplayOrientation: TsmEnumEventListingsListingsDisplayOrientation,
    showMethod: TsmEnumEventListingsShowMethod,
    firstListingDq: BigDecimal? = null,
    firstListingId: String? = null,
    numListings: Long? = null,
    numMappedListings: Long? = null,
    numUnmappedListings: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
    sortType: String? = null,
  )
}
