/*
 * Reads the pricing option out of a filters value, so a filters stream can be mapped to the chosen
 * way of showing prices.
 */
package com.galrotro.listing.mapbox

import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.helper.LegacyListingFilters
import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplPricingOptionClosure : Function<LegacyListingFilters, PricingOption> {
    override fun apply(filters: LegacyListingFilters): PricingOption = filters.pricingOption
}
