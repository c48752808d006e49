/*
 * Reads the seat-type group out of a filters value, so a filters stream can be mapped to the
 * selected accessible and obstructed-view options.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplSeatTypesClosure : Function<LegacyListingFilters, LegacySeatTypeGroup> {
    override fun apply(filters: LegacyListingFilters): LegacySeatTypeGroup = filters.seatTypes
}
