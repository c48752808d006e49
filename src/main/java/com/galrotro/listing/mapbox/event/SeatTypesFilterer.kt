/*
 * Stateless checks that decide whether a listing passes the seat-type parts of a ListingFilters,
 * and each passes every listing when its filter is off.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.Listing

object SeatTypesFilterer {

    fun passesAdaFilter(filter: ListingFilters, listing: Listing): Boolean {
        val enabledAda = filter.seatTypes.adaSeatTypes.filter { it.enabled }
        if (enabledAda.isEmpty()) return true
        // When adaInfo is null, the listing has no subtypes, so it fails.
        return enabledAda.any { it.adaSubtype in listing.adaInfo?.adaSubTypes.orEmpty() }
    }

    fun passesObstructedViewFilter(filter: ListingFilters, listing: Listing): Boolean {
        val enabled = filter.seatTypes.obstructedView?.enabled == true
        // When enabled, only listings with a null obstructedView pass.
        return !enabled || listing.obstructedView == null
    }
}
