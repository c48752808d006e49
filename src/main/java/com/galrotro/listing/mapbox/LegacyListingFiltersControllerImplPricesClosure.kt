/*
 * Reads the current price range out of a filters value, so a filters stream can be mapped to its
 * min and max prices.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplPricesClosure : Function<LegacyListingFilters, CurrentMinMaxPrice> {
    override fun apply(filters: LegacyListingFilters): CurrentMinMaxPrice = filters.prices
}
