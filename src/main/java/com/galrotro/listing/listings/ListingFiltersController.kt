/*
 * Declares the filter and sort state applied to listings. Each filter has a read-only Observable
 * getter and a matching setter or update method, so observers receive new values as the state
 * changes. The reset method clears this state, and isCustomized reports whether any filter differs
 * from its default. Sorting is a FlowableTransformer meant to be composed onto a Flowable of
 * listing lists, and filteredListings emits the resulting lists.
 */
package com.galrotro.listing.listings

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.mapbox.event.ListingFilters
import com.galrotro.listing.model.listing.CurrentMinMaxExpectedValue
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import io.reactivex.FlowableTransformer
import io.reactivex.Observable

interface ListingFiltersController {

	/**
	 * Unlike the other getters, this returns a plain Boolean that is read once and not observed.
	 */
	fun hasChangedSort(): Boolean

	fun setSort(sortMethod: ListingSortMethod)

	// ****************************************
	// Read Only Observable Getters
	// ****************************************

	fun numTickets(): Observable<Long>

	/**
	 * Emits the price range as a single min/max value.
	 */
	fun prices(): Observable<CurrentMinMaxPrice>

	fun expectedValues(): Observable<CurrentMinMaxExpectedValue>

	fun eTickets(): Observable<Boolean>

	fun collections(): Observable<Set<PillData.Collection>>

	fun seatTypes(): Observable<SeatTypeGroup>

	fun isPrimaryOnly(): Observable<Boolean>

	fun pricingOption(): Observable<PricingOption>

	fun packages(): Observable<Set<PackageViewModel>>

	fun promoCodeEligibleOnly(): Observable<Boolean>

	fun filters(): Observable<ListingFilters>

	fun isCustomized(): Observable<Boolean>

	fun currentSort(): Observable<ListingSortMethod>

	//****************************************
	// Set Filters
	//****************************************

	fun setNumTickets(numTickets: Long)

	/**
	 * Both bounds of the range are set together in one object.
	 */
	fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice)

	fun setExpectedValues(currentMinMaxExpectedValue: CurrentMinMaxExpectedValue)

	fun setEtickets(etickets: Boolean)

	fun setPrimaryOnly(isPrimaryOnly: Boolean)

	fun setCollections(collections: Set<PillData.Collection>)

	/**
	 * With the default of true, the chosen pricing option is also stored as the user's default;
	 * pass false to change it only for the current view.
	 */
	fun setPricingOption(pricing: PricingOption, setDefaultForUser: Boolean = true)

	/**
	 * Replaces the whole group at once, while updateSeatType changes a single entry.
	 */
	fun updateSeatTypes(seatTypeGroup: SeatTypeGroup)

	fun updateSeatType(seatTypeMeta: SeatTypeMeta)

	fun updatePackages(packageViewModels: Set<PackageViewModel>)

	/**
	 * Sets every package whose price type is in the given set to the same selected flag.
	 */
	fun updatePackagesWithPriceTypes(types: Set<ListingsPackage.PackagePriceType>, selected: Boolean)

	fun updatePackage(packageViewModel: PackageViewModel)

	fun setPromoCodeEligibleOnly(promoCode: Boolean)

	fun setPrime(primeEnabled: Boolean)

	//****************************************
	// Manage Filters
	//****************************************

	fun reset()

	//****************************************
	// Filter Listings Sort
	//****************************************

	fun sort(): FlowableTransformer<List<Listing>, List<Listing>>

	/**
	 * Emits listings after the current filters are applied.
	 */
	fun filteredListings(): Observable<List<Listing>>
}
