/*
 * Orders listings that already passed filtering, using a comparator built from the captured
 * filters' sort method, the controller's pricing helper and the event. A new comparator is built
 * on each call. sortedWith returns a new list and leaves the input as it was.
 */
package com.galrotro.listing.mapbox

import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.helper.LegacyListingsComparatorsAndFiltering
import com.galrotro.listing.model.listing.LegacyListing
import io.reactivex.functions.Function

/**
 * The filters and event are fixed when the instance is made, so a later change to the filters
 * needs a new instance.
 */
internal class LegacyListingFiltersControllerImplGetFilteringObservableClosure2(
    private val filters: LegacyListingFilters,
    private val controller: LegacyListingFiltersControllerImpl,
    private val event: Event,
) : Function<List<LegacyListing>, List<LegacyListing>> {
    /**
     * Sorts the listings that passed the filters by the filters' sort method.
     */
    override fun apply(filtered: List<LegacyListing>): List<LegacyListing> =
        filtered.sortedWith(LegacyListingsComparatorsAndFiltering.listingsComparator(filters.sort, controller.pricingHelper, event))
}
