/*
 * Reads the package filter group out of a filters value, so a filters stream can be mapped to the
 * selected packages.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplPackagesClosure : Function<LegacyListingFilters, LegacyPackageMetaGroup> {
    override fun apply(filters: LegacyListingFilters): LegacyPackageMetaGroup = filters.packages
}
