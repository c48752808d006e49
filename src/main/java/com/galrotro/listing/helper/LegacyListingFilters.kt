/*
 * Holds the filter and sort settings for an event's listings as an immutable data class. Quantity,
 * e-ticket, price, promo code, package and seat-type filters have defaults, but sort, pricing
 * option, categories and primaryOnly must always be supplied.
 */
package com.galrotro.listing.helper

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.response.LegacyListingsResponse

/**
 * Filter and sort settings applied to an event's listings.
 */
public data class LegacyListingFilters(
    val tickets: Int = ANY_TICKETS,
    val eTickets: Boolean = false,
    val prices: CurrentMinMaxPrice = CurrentMinMaxPrice(),
    val promoCode: Boolean = false,
    val sort: ListingSortMethod,
    val pricingOption: PricingOption,
    val packages: LegacyPackageMetaGroup = LegacyPackageMetaGroup(emptySet()),
    val seatTypes: LegacySeatTypeGroup = LegacySeatTypeGroup(emptySet()),
    val categories: List<LegacyListingsResponse.Category>,
    val primaryOnly: Boolean
) {
    public companion object {
        /**
         * Default for tickets, so a filter built without a quantity carries 0.
         */
        public const val ANY_TICKETS: Int = 0
        /**
         * Nothing in this class checks tickets against this value, so a quantity above 10 is not
         * rejected here.
         */
        public const val MAX_FILTER_QUANTITY: Int = 10
    }
}
