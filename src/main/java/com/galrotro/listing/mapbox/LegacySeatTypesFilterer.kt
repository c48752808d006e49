/*
 * Decides whether a listing passes the seat-type parts of a listing filter, covering accessible
 * subtypes and obstructed view.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.model.listing.LegacyListing

object LegacySeatTypesFilterer {

    fun passesAdaFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        val adaSeatTypes = filter.seatTypes.adaSeatTypes
        if (adaSeatTypes.isEmpty()) {
            return true
        }

        // If no accessible type is enabled the filter is off, so every listing passes whatever its
        // subtypes.
        val adaDisabled = !adaSeatTypes.any { it.enabled }
        // Only the first type whose label is in the listing's subtypes decides; null subtypes
        // match none.
        val metaToCheck = adaSeatTypes.firstOrNull { listing.adaSubTypes?.contains(it.label) == true }

        return if (metaToCheck != null) {
            adaDisabled || metaToCheck.enabled
        } else {
            adaDisabled
        }
    }

    fun passesObstructedViewFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // A missing obstructed-view option counts as disabled, so every listing passes.
        val obstructedViewDisabled = filter.seatTypes.obstructedView?.enabled != true
        val listingObstructed = (listing.obstructedView == true)

        return obstructedViewDisabled || !listingObstructed
    }
}
