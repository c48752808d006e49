package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * An effect that fires when the user interacts with the filter (open / close), applies a filter
 * (such as sort or quantity), or clears a filter
 */
interface OnEventListingsFilterAction {
  /**
   * Filter is fired when the user interacts with the filter (open / close), applies a filter (such
   * as sort or quantity), or clears a filter
   *
   * @param appliedFromCollection Flag indicating whether the filter was applied from a collax
   *   collection
   * @param eventId The event_id of the product being filtered
   * @param filterType The filter type, which is one of the following values; 'view_price',
   *   'view_quantity', 'view_sort', 'clear_all', 'apply_all', 'clear_access_code',
   *   'apply_access_code', 'clear_deal', 'apply_deal', 'clear_view_conditions', and
   *   'apply_view_conditions'
   * @param uiOrigin The origin of where this filter was triggered
   * @param accessCode The access code (if applicable)
   * @param deliveryMethod The delivery type applied in the filter (if applicable)
   * @param feeChoice What fees to include on the tickets
   * @param filterMultiSelection JSON-encoded list of filter options within a multi-selection
   *   category (if a multi-selection filter is applied)
   * @param firstListingDq The cost (in USD) of the first listing, to allow analysis of listing
   *   density when filters generate empty pages
   * @param firstListingId Listing id of the first displayed listing, for linking together a
   *   sequence of view_listings_filter
   * @param isPrimeOnly Flag indicating whether applying the Prime deal filter
   * @param numListings The number of listings after applying the filter
   * @param obstructedViewChoice The obstructed view choice
   * @param page The page on which the event took place (if applicable)
   * @param pageViewId The page view identifier
   * @param priceLower Lower bound of price range (in dq units)
   * @param priceUpper Upper bound of price range (in dq units)
   * @param priceFilterChoice Price filter choice (e.g., 'PRICE', 'DEAL', or 'PRIME')
   * @param primaryResaleChoice Whether the listing is from the primary market or the secondary
   *   market
   * @param promocodeChoice The enum of the predefined promo codes
   * @param quantity The number of tickets remaining
   *
   */
  fun onEventListingsFilterAction(
    appliedFromCollection: Boolean,
    eventId: Long,
    filterType: TsmEnumEventListingsFilterType,
    uiOrigin: TsmEnumEventListingsUiOrigin,
    accessCode: String? = null,
    deliveryMethod: TsmEnumEventListingsDeliveryMethod? = null,
    feeChoice: TsmEnumEventListingsFeeChoice? = null,
    filterMultiSelection: String? = null,
    firstListingDq: BigDecimal? = null,
    firstListingId: String? = null,
    isPrimeOnly: Boolean? = null,
    numListings: Long? = null,
    obstructedViewChoice: TsmEnumEventListingsObstructedViewChoice? = null,
    page: String? = null,
    pageViewId: String? = null,
    priceLower: BigDecimal? = null,
    priceUpper: BigDecimal? = null,
    priceFilterChoice: TsmEnumEventListingsPriceFilterChoice? = null,
    primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice? = null,
    promocodeChoice: TsmEnumEventListingsPromocodeChoice? = null,
    quantity: Long? = null,
  )
}
