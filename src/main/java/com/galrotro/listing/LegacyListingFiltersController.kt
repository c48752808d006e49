/*
 * Declares the listing filter settings, most exposed as an Observable to read with a matching
 * setter or update call, together with streams of the filtered listings and of
 * LegacyListingFilters. Categories are only set and never observed here, and reset takes no
 * arguments.
 */
package com.galrotro.listing

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import com.galrotro.listing.model.response.LegacyListingsResponse
import io.reactivex.FlowableTransformer
import io.reactivex.Observable

interface LegacyListingFiltersController {

    fun numTickets(): Observable<Int>

    fun setNumTickets(numTickets: Int)

    fun eTickets(): Observable<Boolean>

    fun setEtickets(etickets: Boolean)

    fun setCategories(categories: List<LegacyListingsResponse.Category>)

    /**
     * Unlike the other members, sorting is a FlowableTransformer to compose into a Flowable of
     * listing lists, not a stream to observe.
     */
    fun sort(): FlowableTransformer<List<LegacyListing>, List<LegacyListing>>

    fun currentSort(): Observable<ListingSortMethod>

    fun setSort(sortMethod: ListingSortMethod)

    /**
     * A plain Boolean read, not a stream.
     */
    fun hasChangedSort(): Boolean

    fun packages(): Observable<LegacyPackageMetaGroup>

    fun updatePackage(packageMeta: LegacyPackageMeta)

    /**
     * Takes a whole set, while updatePackage takes a single meta.
     */
    fun updatePackages(packageMetas: Set<LegacyPackageMeta>)

    fun prices(): Observable<CurrentMinMaxPrice>

    fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice)

    fun filteredListings(): Observable<List<LegacyListing>>

    fun updateSeatType(seatTypeMeta: LegacySeatTypeMeta)

    fun seatTypes(): Observable<LegacySeatTypeGroup>

    fun filters(): Observable<LegacyListingFilters>

    fun pricingOption(): Observable<PricingOption>

    fun setPricingOption(pricing: PricingOption)

    fun isPrimaryOnly(): Observable<Boolean>

    fun setPrimaryOnly(isPrimaryOnly: Boolean)

    fun reset()

    fun promoCodeEligibleOnly(): Observable<Boolean>

    fun setPromoCodeEligibleOnly(promoCode: Boolean)
}
