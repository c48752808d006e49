/*
 * Maps a filters value to its requested ticket count, as an Int taken from the tickets field.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplNumTicketsClosure : Function<LegacyListingFilters, Int> {
    override fun apply(filters: LegacyListingFilters): Int = filters.tickets
}
