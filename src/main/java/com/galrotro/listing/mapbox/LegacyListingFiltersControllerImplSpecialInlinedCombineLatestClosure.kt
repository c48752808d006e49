package com.galrotro.listing.mapbox

import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.model.listing.LegacyListingsResponseMeta

internal object LegacyListingFiltersControllerImplSpecialInlinedCombineLatestClosure : Function1<Any, Any> {
    /**
     * The latest values of the reset, listings and event streams, in that order, as a triple.
     */
    override fun invoke(latest: Any): Any {
        val values = latest as Array<*>
        return Triple(values[0] as Unit, values[1] as LegacyListingsResponseMeta, values[2] as Event)
    }
}
