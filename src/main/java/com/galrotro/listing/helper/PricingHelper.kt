/*
 * Declares price lookups for listings within an event; the listing helper uses getListingPrice for
 * price filtering and price sorting.
 */
package com.galrotro.listing.helper

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.model.listing.LegacyListing
import java.math.BigDecimal

/**
 * Set of pricing functions over Listing/Event.
 */
interface PricingHelper {
  fun getListingPrice(listing: Listing, event: Event): BigDecimal
  /**
   * Unlike the other two lookups, this one may return null.
   */
  fun getGaListingPrice(listing: LegacyListing, event: Event): BigDecimal?

  fun getLegacyListingPrice(listing: LegacyListing, event: Event): BigDecimal
}
