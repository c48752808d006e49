/*
 * Reads the sort method out of a filters value, so a stream of filters can be mapped to a stream
 * of sort methods.
 */
package com.galrotro.listing.mapbox

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplCurrentSortClosure : Function<LegacyListingFilters, ListingSortMethod> {
    override fun apply(filters: LegacyListingFilters): ListingSortMethod = filters.sort
}
