/*
 * Immutable set of listing filter values. Every field except sort and pricingOption has a default,
 * so callers must supply those two.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.PillData
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.listings.PackageViewModel
import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.model.listing.CurrentMinMaxExpectedValue
import com.galrotro.listing.model.listing.CurrentMinMaxPrice

/**
 * As a data class it is changed with copy, and equality compares all eleven fields.
 */
data class ListingFilters(
    val tickets: Long = ANY_TICKETS,
    val eTickets: Boolean = false,
    val prices: CurrentMinMaxPrice = CurrentMinMaxPrice(),
    val dealQualities: CurrentMinMaxExpectedValue = CurrentMinMaxExpectedValue(),
    val promoCode: Boolean = false,
    val sort: ListingSortMethod,
    val pricingOption: PricingOption,
    val packageViewModels: Set<PackageViewModel> = emptySet(),
    val seatTypes: SeatTypeGroup = SeatTypeGroup(),
    val collections: Set<PillData.Collection> = emptySet(),
    val primaryOnly: Boolean = false,
) {
    companion object {
        /**
         * Default value of the tickets field.
         */
        const val ANY_TICKETS = 0L
        /**
         * Nothing in this class bounds tickets by this value.
         */
        const val MAX_FILTER_QUANTITY = 10L
    }
}
