/*
 * Maps a filters value to its primaryOnly flag, so a filters stream can be narrowed to that
 * boolean.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplIsPrimaryOnlyClosure : Function<LegacyListingFilters, Boolean> {
    override fun apply(filters: LegacyListingFilters): Boolean = filters.primaryOnly
}
