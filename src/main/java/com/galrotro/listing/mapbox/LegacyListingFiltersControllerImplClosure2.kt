/*
 * Merges one emission each of the event, the listings response and the filters into a single
 * Triple, so the next step gets all three together. The object holds no state and can be shared.
 */
package com.galrotro.listing.mapbox

import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import io.reactivex.functions.Function3

internal object LegacyListingFiltersControllerImplClosure2 :
    Function3<Event, LegacyListingsResponseMeta, LegacyListingFilters, Triple<Event, LegacyListingsResponseMeta, LegacyListingFilters>> {
    /**
     * Bundles the latest event, listings response and filters for one filtering pass.
     */
    override fun apply(event: Event, response: LegacyListingsResponseMeta, filters: LegacyListingFilters) =
        Triple(event, response, filters)
}
