/*
 * Keeps the listing filter state in a BehaviorRelay and turns an event stream and a
 * listings-response stream into a filtered, sorted list of listings. Each listings response first
 * pushes its packages and seat types into the two sub-controllers. Their groups flow back into the
 * filters through subscriptions. The event, the response and the filters are then combined,
 * filtered on the work scheduler, sorted, and published on the publish scheduler. The sort
 * comparator is rebuilt only when the sort method changes. Setters copy the current filters with
 * one field changed, and they do nothing until a first filter value exists; the reset path creates
 * that value once a reset, a response and an event have all arrived.
 */
package com.galrotro.listing.mapbox

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.util.KotlinRx2UtilsClosure
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.listing.LegacyListingFiltersController
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.helper.LegacyListingsComparatorsAndFiltering
import com.galrotro.listing.helper.PricingHelper
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import com.galrotro.listing.model.response.LegacyListingsResponse
import com.galrotro.listing.util.EventScreenPricingOptionDefaultEvaluator
import com.galrotro.listing.util.EventUserPreferences
import com.galrotro.listing.util.RxUtils
import com.galrotro.pricing.core.repository.PricingPreferenceRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.withLatestFrom
import java.util.Comparator
import java.util.concurrent.TimeUnit

class LegacyListingFiltersControllerImpl(
    eventSource: Observable<Event>,
    listingsSource: Observable<LegacyListingsResponseMeta>,
    private val eventUserPreferences: EventUserPreferences,
    internal val pricingHelper: PricingHelper,
    private val pricingPreferenceRepository: PricingPreferenceRepository,
    private val promoCodeEligiblePinningController: PromoCodeEligiblePinningController,
    internal val workScheduler: Scheduler,
    internal val publishScheduler: Scheduler,
    private val logger: Logger,
    private val listingsPackagesController: LegacyListingsPackagesController,
    private val listingSeatTypesController: LegacyListingSeatTypesController,
) : LegacyListingFiltersController {

    /**
     * Set only by setSort, and only when a filter value already existed; nothing here clears it,
     * not even reset.
     */
    private var hasChangedSort = false

    /**
     * Stays empty until the reset combination in init first emits, so setter calls made before
     * then are dropped.
     */
    private val listingFilters: BehaviorRelay<LegacyListingFilters> = BehaviorRelay.create()
    /**
     * Filled in init from each distinct sort method paired with the latest event; sort() emits
     * nothing until this holds a comparator.
     */
    private val sortComparator: BehaviorRelay<Comparator<LegacyListing>> = BehaviorRelay.create()
    private val filteredListings: BehaviorRelay<List<LegacyListing>> = BehaviorRelay.create()
    /**
     * Holds the latest Unit, so the combination in init still sees the reset() call made before it
     * subscribes.
     */
    private val resetRelay: BehaviorRelay<Unit> = BehaviorRelay.create()

    init {
        // Runs before any subscription; the relay replays this Unit as one of the three inputs the
        // reset combination waits for.
        reset()

        // withLatestFrom drops sort methods that arrive before the first event, so no comparator
        // exists until a later sort change comes after an event.
        val sortDataSource = currentSort().withLatestFrom(eventSource)
        sortDataSource
            .map { (sortMethod, event) ->
                LegacyListingsComparatorsAndFiltering.listingsComparator(sortMethod, pricingHelper, event)
            }
            .subscribe(sortComparator)

        // Each new listings response updates the available packages and seat types.
        val readPackagesAndSeatTypeFromListings = listingsSource.doOnNext {
            // Runs upstream of publish(), so the sub-controllers receive the new packages and seat
            // types before either downstream subscriber sees the response.
            updateFiltersFromListings(it)
        }

        // When filters change (i.e. sort method, e-tickets, num tickets, category),
        // then we need to reapply the filters and sort.
        val filtersDataSource = listingFilters.distinctUntilChanged()

        // Shares one subscription to listingsSource between the filtering path and the reset path,
        // so updateFiltersFromListings runs once per response; nothing flows until connect() at
        // the end of init.
        val published = readPackagesAndSeatTypeFromListings.publish()

        // Emits once the event, response and filters have each emitted, then on any change.
        // throttleLast keeps only the last combination in each 16 ms window, so three setter calls
        // within 16 ms cause one filtering pass. Each onBackpressureLatest before an observeOn
        // drops stale lists instead of buffering them when the scheduler falls behind.
        val flowableResults = Flowable.combineLatest(
            eventSource.toFlowable(BackpressureStrategy.LATEST),
            published.toFlowable(BackpressureStrategy.LATEST),
            filtersDataSource.toFlowable(BackpressureStrategy.LATEST),
            LegacyListingFiltersControllerImplClosure2,
        )
            .throttleLast(16, TimeUnit.MILLISECONDS)
            .doOnNext { (_, response, filters) -> publishPreFilter(response, filters) }
            .onBackpressureLatest()
            .observeOn(workScheduler)
            .flatMap { (event, response, filters) -> getFilteringObservable(event, response, filters) }
            .compose(sort())
            .onBackpressureLatest()
            .observeOn(publishScheduler)

        // By the Rx contract an error ends this stream, so after one logged failure no further
        // lists are published.
        flowableResults.subscribe(
            { publishFilteredListings(it) },
            { logger.e(TAG, "Error filtering listings", it) }
        )

        // If no filter value exists yet, the group is dropped; the reset path later reads the
        // reset-state groups instead.
        listingSeatTypesController.seatTypes.subscribe { group ->
            listingFilters.value?.let { listingFilters.accept(it.copy(seatTypes = group)) }
        }

        listingsPackagesController.packages.subscribe { group ->
            listingFilters.value?.let { listingFilters.accept(it.copy(packages = group)) }
        }

        // A new-package notification clears the ticket count to 0 in the current filters.
        listingsPackagesController.newPackageNotifications.subscribe {
            listingFilters.value?.let { listingFilters.accept(it.copy(tickets = 0)) }
        }

        // Any new emission from the reset relay, the published responses or the events rebuilds
        // the filters from defaults. This replaces earlier user choices such as categories and
        // prices. Fields not named below take the LegacyListingFilters constructor defaults, and
        // the sort comes from the stored preference.
        val resetEvents = listOf(resetRelay, published, eventSource)
        resetEvents
            .let {
                // The cast to Triple below relies on the outputs keeping the list order: reset,
                // response, event.
                Observable
                    .combineLatest(it, KotlinRx2UtilsClosure(LegacyListingFiltersControllerImplSpecialInlinedCombineLatestClosure))
            }
            .map { it as Triple<Unit, LegacyListingsResponseMeta, Event> }
            .subscribe { (_, response, event) ->
                listingFilters.accept(
                    LegacyListingFilters(
                        categories = emptyList(),
                        sort = eventUserPreferences.listingSortMethod,
                        pricingOption = getDefaultPricingOption(event),
                        packages = listingsPackagesController.getPackagesInResetState(),
                        seatTypes = listingSeatTypesController.getSeatTypesInResetState(),
                        primaryOnly = response.isPrimaryFilterDefaultedOn,
                    )
                )
            }

        // Connecting last makes sure both subscriptions to published are attached first; published
        // does not replay a response to a subscriber that joins late.
        published.connect()
    }

    private fun getDefaultPricingOption(event: Event) = EventScreenPricingOptionDefaultEvaluator.getDefaultPricingOption(
        event,
        pricingPreferenceRepository,
    )

    /**
     * Null listings are treated as an empty list with a size hint of 0. Each listing is tested by
     * passesFilters, and the collected list goes to a closure built from the filters, this
     * controller and the event.
     */
    private fun getFilteringObservable(
        event: Event,
        response: LegacyListingsResponseMeta,
        filters: LegacyListingFilters
    ): Flowable<List<LegacyListing>> =
        Flowable.fromIterable(response.response.listings.orEmpty())
            .filter { passesFilters(filters, it, event) }
            .compose(RxUtils.efficientCollect(response.response.listings?.size ?: 0))
            .map(LegacyListingFiltersControllerImplGetFilteringObservableClosure2(filters, this@LegacyListingFiltersControllerImpl, event))

    private fun publishPreFilter(
        response: LegacyListingsResponseMeta,
        filters: LegacyListingFilters
    ) {
        // The count prints as null when the response has no listings.
        logger.d(TAG, "Listings pre-filtered, count: ${response.response.listings?.size}, filters: $filters")
    }

    private fun publishFilteredListings(filteredListings: List<LegacyListing>) {
        logger.d(TAG, "Listings sorted and filtered, count: ${filteredListings.size}")
        this.filteredListings.accept(filteredListings)
    }

    private fun passesFilters(filters: LegacyListingFilters, listing: LegacyListing, event: Event): Boolean {
        return LegacyListingsComparatorsAndFiltering.filter(pricingHelper, filters, listing, event)
    }

    override fun filteredListings(): Observable<List<LegacyListing>> {
        return filteredListings
    }

    override fun filters(): Observable<LegacyListingFilters> {
        return listingFilters
    }

    /**
     * distinctUntilChanged means the comparator in init is rebuilt only when the sort method
     * changes, not on other filter edits.
     */
    override fun currentSort(): Observable<ListingSortMethod> {
        return listingFilters
            .map(LegacyListingFiltersControllerImplCurrentSortClosure)
            .distinctUntilChanged()
    }

    override fun setSort(sortMethod: ListingSortMethod) {
        // SORT_BY_BEST_SEAT is never stored, so after a reset the sort falls back to the last
        // other method that was saved.
        if (sortMethod != ListingSortMethod.SORT_BY_BEST_SEAT) {
            eventUserPreferences.listingSortMethod = sortMethod
        }

        listingFilters.value?.let {
            listingFilters.accept(it.copy(sort = sortMethod))
            hasChangedSort = true
        }
    }

    override fun hasChangedSort(): Boolean {
        return hasChangedSort
    }

    override fun eTickets(): Observable<Boolean> {
        return listingFilters.map(LegacyListingFiltersControllerImplETicketsClosure).distinctUntilChanged()
    }

    override fun setEtickets(etickets: Boolean) {
        listingFilters.value?.let {
            listingFilters.accept(it.copy(eTickets = etickets))
        }
    }

    override fun numTickets(): Observable<Int> {
        return listingFilters.map(LegacyListingFiltersControllerImplNumTicketsClosure).distinctUntilChanged()
    }

    override fun setNumTickets(numTickets: Int) {
        listingFilters.value?.let {
            listingFilters.accept(it.copy(tickets = numTickets))
        }
    }

    override fun pricingOption(): Observable<PricingOption> {
        return listingFilters.map(LegacyListingFiltersControllerImplPricingOptionClosure).distinctUntilChanged()
    }

    override fun setPricingOption(pricing: PricingOption) {
        // The repository is updated even when no filter value exists; the event preference and the
        // filters change only when one does.
        pricingPreferenceRepository.pricingOption = pricing

        listingFilters.value?.let {
            eventUserPreferences.pricingOption = pricing
            listingFilters.accept(it.copy(pricingOption = pricing))
        }
    }

    override fun prices(): Observable<CurrentMinMaxPrice> {
        return listingFilters.map(LegacyListingFiltersControllerImplPricesClosure).distinctUntilChanged()
    }

    override fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice) {
        listingFilters.value?.let {
            listingFilters.accept(it.copy(prices = currentMinMaxPrice))
        }
    }

    override fun setCategories(categories: List<LegacyListingsResponse.Category>) {
        listingFilters.value?.let {
            listingFilters.accept(it.copy(categories = categories))
        }
    }

    override fun setPrimaryOnly(primaryOnly: Boolean) {
        listingFilters.value?.let {
            listingFilters.accept(it.copy(primaryOnly = primaryOnly))
        }
    }

    /**
     * There is no distinctUntilChanged here, so this repeats the same value on every filter
     * change.
     */
    override fun isPrimaryOnly(): Observable<Boolean> {
        return listingFilters
            .map(LegacyListingFiltersControllerImplIsPrimaryOnlyClosure)
    }

    override fun seatTypes(): Observable<LegacySeatTypeGroup> {
        return listingFilters.map(LegacyListingFiltersControllerImplSeatTypesClosure).distinctUntilChanged()
    }

    /**
     * The processed group reaches the filters through the seatTypes subscription in init, not
     * here.
     */
    private fun setSeatTypes(seatTypeGroup: LegacySeatTypeGroup) {
        listingSeatTypesController.processNewSeatTypes(seatTypeGroup)
    }

    override fun updateSeatType(seatTypeMeta: LegacySeatTypeMeta) {
        listingSeatTypesController.processSeatTypeUpdate(seatTypeMeta)
    }

    override fun packages(): Observable<LegacyPackageMetaGroup> {
        return listingFilters.map(LegacyListingFiltersControllerImplPackagesClosure).distinctUntilChanged()
    }

    /**
     * The processed group reaches the filters through the packages subscription in init.
     */
    private fun setPackages(packageMetaGroup: LegacyPackageMetaGroup) {
        listingsPackagesController.processNewPackages(packageMetaGroup)
    }

    /**
     * A single package is wrapped in a one-element set so both update paths share one controller
     * call.
     */
    override fun updatePackage(packageMeta: LegacyPackageMeta) {
        listingsPackagesController.processPackageUpdates(setOf(packageMeta))
    }

    override fun updatePackages(packageMetas: Set<LegacyPackageMeta>) {
        listingsPackagesController.processPackageUpdates(packageMetas)
    }

    private fun updateFiltersFromListings(response: LegacyListingsResponseMeta) {
        setPackages(response.packages)
        setSeatTypes(response.seatTypes)
    }

    /**
     * It takes effect only after a response and an event have arrived, because the reset
     * combination needs all three inputs.
     */
    override fun reset() {
        resetRelay.accept(Unit)
    }

    /**
     * combineLatest also re-emits the last filtered list whenever the comparator changes, so a
     * sort change re-sorts without re-filtering.
     */
    override fun sort(): FlowableTransformer<List<LegacyListing>, List<LegacyListing>> {
        return FlowableTransformer { flowable: Flowable<List<LegacyListing>> ->
            Flowable.combineLatest(
                    flowable,
                    sortComparator.toFlowable(BackpressureStrategy.LATEST),
                    LegacyListingFiltersControllerImplSortClosure1x1
                )
                .flatMap(LegacyListingFiltersControllerImplSortClosure1x2(this@LegacyListingFiltersControllerImpl))
        }
    }

    /**
     * withLatestFrom drops filter values that arrive before the pinned flag has emitted; the two
     * values are merged by the closures and then deduplicated.
     */
    override fun promoCodeEligibleOnly(): Observable<Boolean> {
        return listingFilters.map(LegacyListingFiltersControllerImplPromoCodeEligibleOnlyClosure)
            .withLatestFrom(
                promoCodeEligiblePinningController.isPromoCodeEligiblePinned,
                LegacyListingFiltersControllerImplPromoCodeEligibleOnlyInlinedWithLatestFromClosure()
            )
            .map(LegacyListingFiltersControllerImplPromoCodeEligibleOnlyClosure3)
            .distinctUntilChanged()
    }

    override fun setPromoCodeEligibleOnly(promoCodeEligibleOnly: Boolean) {
        // The pin is cleared on every call, even when no filter value exists and the flag itself
        // is dropped.
        promoCodeEligiblePinningController.setPromoCodeEligiblePinned(false)

        listingFilters.value?.let {
            listingFilters.accept(it.copy(promoCode = promoCodeEligibleOnly))
        }
    }

    companion object {
        /**
         * Log tag used for both the debug and error output above.
         */
        val TAG: String = LegacyListingFiltersControllerImpl::class.java.simpleName
    }
}
