/*
 * Keeps the current listing filter and sort state for an event screen and turns it, together with
 * incoming listings, into a filtered and sorted list. Every setter copies the ListingFilters value
 * held in a relay and pushes it back. Changes to that relay and to the listings feed a throttled
 * pipeline that filters on the work scheduler, sorts, and publishes on the publish scheduler.
 * Packages and seat types travel the other way: listings are handed to the package and seat type
 * controllers, and what those controllers emit is copied back into the filters. No filter value
 * exists until the first reset resolves the event's default pricing option, so every setter before
 * that point does nothing.
 */
package com.galrotro.listing.mapbox.event

import arrow.core.Option
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.android.contract.Logger
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.helper.ListingsComparatorsAndFiltering
import com.galrotro.listing.helper.PricingHelper
import com.galrotro.listing.listings.ListingFiltersController
import com.galrotro.listing.listings.PackageViewModel
import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.listings.SeatTypeMeta
import com.galrotro.listing.mapbox.PromoCodeEligiblePinningController
import com.galrotro.listing.model.listing.CurrentMinMaxExpectedValue
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.util.EventScreenPricingOptionDefaultEvaluator
import com.galrotro.listing.util.EventUserPreferences
import com.galrotro.listing.util.RxUtils
import com.galrotro.pricing.core.repository.PricingPreferenceRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * All subscriptions are opened in init and never disposed here, so they live as long as their
 * sources do.
 */
internal class ListingFiltersControllerImpl(
    listingsSource: Observable<ListingsResponse>,
    private val eventUserPreferences: EventUserPreferences,
    private val pricingHelper: PricingHelper,
    private val pricingPreferenceRepository: PricingPreferenceRepository,
    private val promoCodeEligiblePinningController: PromoCodeEligiblePinningController,
    private val workScheduler: Scheduler,
    private val publishScheduler: Scheduler,
    private val logger: Logger,
    private val listingsPackagesController: ListingsPackagesController,
    private val listingSeatTypesController: ListingSeatTypesController,
    eventSource: Single<Event>
) : ListingFiltersController {

    // keeps track of whether the user has explicitly selected a different sort method yet
    private var hasChangedSort = false

    /**
     * Holds the single current ListingFilters; every setter reads value and accepts a copy, so a
     * null value makes the update a no-op.
     */
    private val listingFilters: BehaviorRelay<ListingFilters> = BehaviorRelay.create()
    /**
     * Fed by init from the current sort and the event; sort() re-sorts the latest list whenever
     * this emits.
     */
    private val sortComparator: BehaviorRelay<Comparator<Listing>> = BehaviorRelay.create()
    /**
     * Output relay; late subscribers get the most recent published list at once.
     */
    private val filteredListings: BehaviorRelay<List<Listing>> = BehaviorRelay.create()
    /**
     * Each Unit accepted here rebuilds the filters from defaults; as a BehaviorRelay it replays
     * the Unit that reset() sends before the subscription at the end of init exists.
     */
    private val resetRelay: BehaviorRelay<Unit> = BehaviorRelay.create()

    private val event = BehaviorRelay.fromPublisher(eventSource.toFlowable())

    init {
        // Runs before any subscriber exists, so the BehaviorRelay replays this Unit when the reset
        // subscription opens at the end of init.
        reset()
        // listen to changes to the current sort and the current event to create a comparator
        Observable.combineLatest(
            currentSort(),
            event,
            BiFunction { sort: ListingSortMethod, event: Event -> sort to event }
        )
            .map { (sort, event) ->
                ListingsComparatorsAndFiltering.listingsComparator(sort, pricingHelper, event)
            }.subscribe(sortComparator)

        // listen to changes to listings and the current event to update the filter options
        // (packages and accessible seat types) that depend on the current listing set
        val filtersWithUpdatesFromListings = Observable.combineLatest(
            listingsSource,
            event,
            BiFunction { response: ListingsResponse, event: Event -> response to event }
        )
            .doOnNext { (response, event) ->
                updateFiltersFromListings(response)
            }

        // The repository value is read once, when the object is built, and is only used for the
        // log line below.
        val userDefaultPricingOption = Single.just(pricingPreferenceRepository.pricingOption.toString())
        // Fails if the event source completes without an item; the onErrorReturn below turns that
        // into an empty Option.
        val eventDefaultPricingOption = event.firstOrError().map { it.defaultPricingOption }

        // log the user's pricing option together with the event's default pricing option
        Single.zip(
            userDefaultPricingOption,
            eventDefaultPricingOption,
            BiFunction { userOption: String, eventOption: PricingOption -> Option.just(userOption to eventOption) }
        )
            // if we get an error, just fall back to an empty Option
            .onErrorReturn { Option.empty() }
            .subscribe { options ->
                options.orNull()?.let { (currentPricingOption, defaultPricingOption) ->
                    logger.v(TAG, "User's pricing option: $currentPricingOption, event's default pricing option: $defaultPricingOption")
                } ?: logger.e(TAG, "Error getting pricing options")
            }

        // Captured and mutated by the filter lambda below, so it stays true for the lifetime of
        // that subscription once set.
        var userInteractedWithPricingOptions = false
        // Emits only after the filters exist, that is after the first reset.
        val userSelectedPricingOptionStream = filters()
            .map { it.pricingOption }

        // persist the selected pricing option for the user once it has differed from the event's default
        Observable.combineLatest(
            userSelectedPricingOptionStream,
            getDefaultPricingOption().toObservable(),
            BiFunction { selected: PricingOption?, defaultPricing: PricingOption -> selected to defaultPricing }
        )
            .filter { (selected, defaultPricing) ->
                if (selected != defaultPricing) {
                    // Once the selection has differed from the default at least once, every later
                    // value passes, including a return to the default.
                    userInteractedWithPricingOptions = true
                }
                // Example: default A, selection A is dropped; user picks B and B is saved; picking
                // A again now passes and A is saved, since the flag stays true.
                userInteractedWithPricingOptions
            }
            .map { (selected, _) -> selected }
            .distinctUntilChanged()
            .subscribe { pricingOption ->
                logger.v(TAG, "Setting user's pricing option to $pricingOption")
                // distinctUntilChanged above keeps repeated emissions of the same option from
                // writing it again.
                pricingPreferenceRepository.pricingOption = pricingOption
            }

        // configure a reactive pipeline whereby any time listings come in or filters/sort are modified, the listings
        // are refiltered and resorted on the work scheduler, and ultimately published on the publish scheduler
        val distinctListingFilters = listingFilters.distinctUntilChanged()
        // Any new listings response or filter change produces a pair; throttleLast keeps only the
        // last pair in each 16 ms window, and onBackpressureLatest drops stale pairs while the
        // work scheduler is busy.
        Flowable.combineLatest(
            filtersWithUpdatesFromListings.toFlowable(BackpressureStrategy.LATEST),
            distinctListingFilters.toFlowable(BackpressureStrategy.LATEST),
            BiFunction { listings: Pair<ListingsResponse, Event>, filters: ListingFilters -> listings to filters })
            .throttleLast(16L, TimeUnit.MILLISECONDS)
            .doOnNext(::publishPreFilter)
            .onBackpressureLatest()
            .observeOn(workScheduler)
            .flatMap(::getFilteringObservable)
            .compose(sort())
            .onBackpressureLatest()
            .observeOn(publishScheduler)
            .subscribe({ listings -> publishFilteredListings(listings) }) { e ->
                logger.e(TAG, "Error filtering listings", e)
            }

        // update the seat types in the filters whenever the seat type controller emits a new set
        listingSeatTypesController.seatTypes.subscribe { newSeatTypes ->
            listingFilters.value?.let { values -> listingFilters.accept(values.copy(seatTypes = newSeatTypes)) }
        }

        // The packages controller answers setPackages and package updates through this stream, so
        // setPrime and updatePackage reach the filters only by this path.
        listingsPackagesController.packageViewModels.subscribe { newPackages ->
            listingFilters.value?.let { listingFilterValue ->
                listingFilters.accept(
                    listingFilterValue.copy(
                        packageViewModels = newPackages
                    )
                )
            }
        }

        // reset the ticket count whenever a new package notification arrives
        listingsPackagesController.newPackageNotifications.subscribe {
            // Without existing filters the notification is ignored rather than creating a filter
            // value.
            listingFilters.value?.let { listingFilterValue ->
                listingFilters.accept(
                    listingFilterValue.copy(
                        tickets = 0L
                    )
                )
            }
        }

        // on every reset, replace the filters with the defaults for the event's default pricing option
        resetRelay.switchMap { getDefaultPricingOption().toObservable() }
            .subscribe { defaultPricing ->
                listingFilters.accept(getDefaultFilters(listingFilters.value, defaultPricing))
            }
    }

    /**
     * Waits for the event's first item, so every caller is delayed until the event is known.
     */
    private fun getDefaultPricingOption(): Single<PricingOption> {
        return event.firstOrError().map { event ->
            EventScreenPricingOptionDefaultEvaluator.getDefaultPricingOption(event, pricingPreferenceRepository)
        }
    }

    /**
     * Filters one listings response against one filter snapshot, then sorts the result with a
     * comparator built from the snapshot's own sort; compose(sort()) afterwards sorts again with
     * the latest value in sortComparator.
     */
    private fun getFilteringObservable(ilPair: Pair<Pair<ListingsResponse, Event>, ListingFilters>): Flowable<List<Listing>> =
        ilPair.let { (listingEventDataPair, filters) ->
            val event = listingEventDataPair.second
            // Each listing is tested on its own; the unfiltered count is passed to
            // RxUtils.efficientCollect as the size for the collected list.
            Flowable.fromIterable(listingEventDataPair.first.listings)
                .filter { applyFilter(filters, it, event) }
                .compose(RxUtils.efficientCollect(listingEventDataPair.first.listings.size))
                .map { filtered ->
                    filtered.sortedWith(ListingsComparatorsAndFiltering.listingsComparator(filters.sort, pricingHelper, event))
                }
        }

    /**
     * Only logs the unfiltered listing count and the filters; it does not change what flows down
     * the pipeline.
     */
    internal fun publishPreFilter(filteredListings: Pair<Pair<ListingsResponse, Event>, ListingFilters>) =
        logger.d(TAG, "Listings pre-filtered, count: ${filteredListings.first.first.listings.size}, filters: ${filteredListings.second}")

    /**
     * Runs on the publish scheduler, so subscribers of filteredListings() receive lists there.
     */
    private fun publishFilteredListings(filteredListings: List<Listing>) {
        logger.d(TAG, "Listings sorted and filtered, count: ${filteredListings.size}")
        this.filteredListings.accept(filteredListings)
    }

    /**
     * All filter rules live in ListingsComparatorsAndFiltering.filter; this only fixes the
     * argument order.
     */
    private fun applyFilter(filters: ListingFilters, listing: Listing, event: Event): Boolean {
        return ListingsComparatorsAndFiltering.filter(pricingHelper, filters, listing, event)
    }

    override fun filteredListings(): Observable<List<Listing>> = filteredListings

    override fun filters(): Observable<ListingFilters> = listingFilters

    /**
     * Feeds the comparator built in init; distinctUntilChanged keeps unrelated filter changes from
     * rebuilding it.
     */
    override fun currentSort(): Observable<ListingSortMethod> = listingFilters.map { it.sort }.distinctUntilChanged()

    /**
     * SORT_BY_BEST_SEAT is applied to the filters but not stored as the user's preference, so a
     * reset falls back to the last other stored sort.
     */
    override fun setSort(sortMethod: ListingSortMethod) {
        if (sortMethod != ListingSortMethod.SORT_BY_BEST_SEAT) {
            eventUserPreferences.listingSortMethod = sortMethod
        }
        listingFilters.value?.let { listingFiltersValue ->
            listingFilters.accept(listingFiltersValue.copy(sort = sortMethod))
            // Set only when filters exist, so a call made before the first reset leaves
            // hasChangedSort false.
            hasChangedSort = true
        }
    }

    override fun hasChangedSort(): Boolean = hasChangedSort

    override fun eTickets(): Observable<Boolean> = listingFilters.map { it.eTickets }.distinctUntilChanged()

    override fun setEtickets(etickets: Boolean) {
        listingFilters.value?.let { listingFiltersValue ->
            listingFilters.accept(listingFiltersValue.copy(eTickets = etickets))
        }
    }

    override fun numTickets(): Observable<Long> = listingFilters.map { it.tickets }.distinctUntilChanged()

    override fun setNumTickets(numTickets: Long) {
        listingFilters.value?.let { listingFiltersValue ->
            listingFilters.accept(listingFiltersValue.copy(tickets = numTickets))
        }
    }

    override fun pricingOption(): Observable<PricingOption> = listingFilters.map { it.pricingOption }.distinctUntilChanged()

    override fun setPricingOption(pricing: PricingOption, setDefaultForUser: Boolean) {
        listingFilters.value?.let { listingFiltersValue ->
            if (setDefaultForUser) {
                pricingPreferenceRepository.pricingOption = pricing
            }
            listingFilters.accept(listingFiltersValue.copy(pricingOption = pricing))
        }
    }

    override fun prices(): Observable<CurrentMinMaxPrice> =
        listingFilters.map { it.prices }.distinctUntilChanged()

    override fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice) {
        listingFilters.value?.let { listingFiltersValue ->
            listingFilters.accept(listingFiltersValue.copy(prices = currentMinMaxPrice))
        }
    }

    override fun expectedValues(): Observable<CurrentMinMaxExpectedValue> =
        listingFilters.map { it.dealQualities }.distinctUntilChanged()

    override fun setExpectedValues(currentMinMaxExpectedValue: CurrentMinMaxExpectedValue) {
        listingFilters.value?.let { listingFiltersValue ->
            listingFilters.accept(listingFiltersValue.copy(dealQualities = currentMinMaxExpectedValue))
        }
    }

    override fun collections(): Observable<Set<PillData.Collection>> =
        listingFilters.map { it.collections }.distinctUntilChanged()

    override fun setCollections(collections: Set<PillData.Collection>) {
        listingFilters.value?.let { listingFiltersValue ->
            listingFilters.accept(listingFiltersValue.copy(collections = collections))
        }
    }

    override fun setPrimaryOnly(primaryOnly: Boolean) {
        listingFilters.value?.let { value ->
            listingFilters.accept(value.copy(primaryOnly = primaryOnly))
        }
    }

    /**
     * Unlike the other getters this emits on every filter change, even when primaryOnly is
     * unchanged.
     */
    override fun isPrimaryOnly(): Observable<Boolean> = listingFilters.map { it.primaryOnly }

    override fun setPrime(primeEnabled: Boolean) {
        // Only the Prime packages get the new selection; the full set goes to the packages
        // controller, and the filters change when that controller emits packageViewModels.
        listingFilters.value?.let {
            val updatedPackageViews = it.packageViewModels.map { viewModel ->
                if (viewModel.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.Prime) {
                    viewModel.copy(selected = primeEnabled)
                } else viewModel
            }
            listingsPackagesController.processPackageUpdates(updatedPackageViews.toSet())
        }
    }

    override fun seatTypes(): Observable<SeatTypeGroup> =
        listingFilters.map { it.seatTypes }.distinctUntilChanged()

    /**
     * Seat types go through the seat type controller, whose seatTypes stream copies them into the
     * filters.
     */
    private fun setSeatTypes(seatTypes: SeatTypeGroup) =
        listingSeatTypesController.processNewSeatTypes(seatTypes)

    override fun updateSeatType(seatTypeMeta: SeatTypeMeta) {
        listingSeatTypesController.processSeatTypeUpdate(seatTypeMeta)
    }

    override fun updateSeatTypes(seatTypeGroup: SeatTypeGroup) {
        listingSeatTypesController.processSeatTypeUpdates(seatTypeGroup)
    }

    override fun packages(): Observable<Set<PackageViewModel>> =
        listingFilters.map { it.packageViewModels }.distinctUntilChanged()

    /**
     * The packages controller turns the raw packages into view models and emits them through
     * packageViewModels.
     */
    private fun setPackages(packages: Set<ListingsPackage>) {
        listingsPackagesController.processNewPackages(packages)
    }

    override fun updatePackage(packageViewModel: PackageViewModel) {
        listingsPackagesController.processPackageUpdates(setOf(packageViewModel))
    }

    override fun updatePackages(packageViewModels: Set<PackageViewModel>) {
        listingsPackagesController.processPackageUpdates(packageViewModels)
    }

    /**
     * Builds a view model with the given selection for each package of the controller whose price
     * type is in types; an empty types set sends an empty update.
     */
    override fun updatePackagesWithPriceTypes(
        types: Set<ListingsPackage.PackagePriceType>,
        selected: Boolean
    ) {
        this.listingsPackagesController.packages.filter { types.contains(it.packagePriceType) }
            .map { PackageViewModel(it, selected) }
            .let { updatePackages(it.toSet()) }
    }

    /**
     * Called for every listings response before filtering, so the filter options track the
     * packages and accessible subtypes of the latest response.
     */
    private fun updateFiltersFromListings(response: ListingsResponse) {
        setPackages(response.packages)
        setSeatTypes(
            SeatTypeGroup(
                adaSeatTypes = response.adaSubtypes.map {
                    // Each accessible subtype starts disabled and uses its own string as the
                    // label; the toSet call merges duplicate entries.
                    SeatTypeMeta.Accessible(
                        enabled = false,
                        adaSubtype = it,
                        label = it
                    )
                }.toSet()
            )
        )
    }

    /**
     * The actual rebuild happens asynchronously in the resetRelay subscription once the default
     * pricing option is known.
     */
    override fun reset() {
        resetRelay.accept(Unit)
    }

    /**
     * Builds defaults from the current filters and compares them. Because getDefaultFilters keeps
     * the current pricing option and bundle package states, changing only those never makes this
     * return true.
     */
    override fun isCustomized(): Observable<Boolean> {
        return Observable.combineLatest(
            filters(),
            getDefaultPricingOption().toObservable(),
            BiFunction { filters: ListingFilters, pricing: PricingOption -> filters to pricing }
        )
            .map { (filters, pricing) ->
                filters != getDefaultFilters(filters, pricing)
            }
    }

    /**
     * Re-sorts the latest list whenever either the list or the comparator changes, so a sort
     * change re-sorts without refiltering.
     */
    override fun sort(): FlowableTransformer<List<Listing>, List<Listing>> {
        return FlowableTransformer { upstream ->
            Flowable.combineLatest(
                upstream,
                this@ListingFiltersControllerImpl.sortComparator.toFlowable(BackpressureStrategy.LATEST),
                BiFunction { listings: List<Listing>, comparator: Comparator<Listing> -> listings to comparator }
            ).flatMap { (listings, comparator) ->
                Flowable.fromCallable { listings.sortedWith(comparator) }
                    .subscribeOn(workScheduler)
            }
        }
    }

    /**
     * True when the filter asks for promo code eligible listings or the pinning controller has
     * pinned them.
     */
    override fun promoCodeEligibleOnly(): Observable<Boolean> = Observable.combineLatest(
        listingFilters.map { it.promoCode },
        promoCodeEligiblePinningController.isPromoCodeEligiblePinned,
        BiFunction { eligibleOnly: Boolean, pinned: Boolean -> eligibleOnly to pinned }
    )
        .map { (eligibleOnly, pinned) -> eligibleOnly || pinned }
        .distinctUntilChanged()

    override fun setPromoCodeEligibleOnly(promoCode: Boolean) {
        // The pin is cleared first so the combined value above is driven by the filter flag from
        // now on.
        promoCodeEligiblePinningController.setPromoCodeEligiblePinned(false)
        listingFilters.value?.let {
            listingFilters.accept(it.copy(promoCode = promoCode))
        }
    }

    /**
     * Fields not passed here take the ListingFilters constructor defaults, so a reset clears them;
     * with a null currentFilters the pricing option is defaultPricing and the package set is
     * empty.
     */
    private fun getDefaultFilters(currentFilters: ListingFilters? = null, defaultPricing: PricingOption): ListingFilters {
        return ListingFilters(
            // the default sort comes from the user's stored preference
            sort = eventUserPreferences.listingSortMethod,

            // a pricing option already present in the current filters is carried forward,
            // otherwise the default pricing option is used
            pricingOption = currentFilters?.pricingOption ?: defaultPricing,

            // every package view except bundles is deselected
            packageViewModels = currentFilters?.packageViewModels?.map {
                // Example: a selected Prime package and a selected Bundle package come back as
                // Prime unselected and Bundle still selected.
                if (it.listingsPackage.packagePriceType != ListingsPackage.PackagePriceType.Bundle) {
                    it.copy(selected = false)
                } else it
            }?.toSet() ?: emptySet(),

            seatTypes = listingSeatTypesController.getSeatTypesInResetState()
        )
    }

    companion object {
        /**
         * Used as the log tag in every logger call in this class.
         */
        val TAG: String = ListingFiltersControllerImpl::class.java.simpleName
    }
}
