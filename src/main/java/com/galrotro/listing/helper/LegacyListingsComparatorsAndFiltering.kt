/*
 * Decides which LegacyListing objects pass the user's filters and in what order they are shown.
 * filter runs a chain of per-criterion checks, some of them handed to LegacySeatTypesFilterer and
 * LegacyPriceTypeFilterer. listingsComparator picks one of three comparators from the sort method:
 * deal score and best seat break ties by price, and price breaks ties by group rank. sort wraps a
 * comparator in an RxJava FlowableTransformer that sorts on a work scheduler and delivers the
 * result on a publish scheduler.
 */
package com.galrotro.listing.helper

import androidx.annotation.VisibleForTesting
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.mapbox.LegacySeatTypesFilterer
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.response.LegacyListingsResponse
import com.galrotro.listing.util.NoCopyArrayList
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import java.io.Serializable

object LegacyListingsComparatorsAndFiltering {
    /**
     * Each factory builds a new comparator bound to one PricingHelper and Event; the deal-score
     * and best-seat comparators call the price factory to get their tie-breaker.
     */
    val LEGACY_PRICE_COMPARATOR_FACTORY: (PricingHelper, Event) -> Comparator<LegacyListing> = { aipHelper: PricingHelper, event: Event -> LegacyListingPriceComparator(aipHelper, event) }

    val LEGACY_DEAL_SCORE_COMPARATOR_FACTORY: (PricingHelper, Event) -> Comparator<LegacyListing> = { aipHelper: PricingHelper, event: Event -> LegacyListingDealScoreComparator(aipHelper, event) }

    val LEGACY_BEST_SEAT_COMPARATOR_FACTORY: (PricingHelper, Event) -> Comparator<LegacyListing> = { aipHelper: PricingHelper, event: Event -> LegacyListingBestSeatComparator(aipHelper, event) }

    /**
     * Holds no state, so one instance serves as the final tie-breaker for every price comparator.
     */
    private val GROUP_RANK_COMPARATOR = ListingGroupRankComparator()

    private class ListingGroupRankComparator : Comparator<LegacyListing>, Serializable {
        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            // The !! operators throw NullPointerException when either listing has a null
            // groupRank, so two equally priced listings both need a rank.
            return firstListing.groupRank!!.compareTo(secondListing.groupRank!!)
        }
    }

    /**
     * Whether a single {@see LegacyListing} passes the given {@see LegacyListingFilters}
     */
    fun filter(
        aipHelper: PricingHelper,
        filter: LegacyListingFilters,
        listing: LegacyListing,
        event: Event
    ): Boolean {
        // The && chain stops at the first failing check, so the price lookup and later checks run
        // only for listings that passed the earlier ones.
        return passesTicketQuantityFilter(filter, listing) &&
            passesEticketOnlyFilter(filter, listing) &&
            passesPromoCodeOnlyFilter(filter, listing) &&
            passesAccessibleOnlyFilter(filter, listing) &&
            passesObstructedViewFilter(filter, listing) &&
            passesPrimaryFilter(filter, listing) &&
            passesPriceFilter(aipHelper, filter, listing, event) &&
            passesPriceTypeFilter(filter, listing) &&
            passesTenPlusTicketQuantityFilter(filter, listing) &&
            passesCategoryFilter(filter, listing)
    }

    /**
     * A listing must appear in every selected category, and a category with null listing_ids
     * matches nothing, so it rejects every listing. An empty categories list lets every listing
     * pass.
     */
    private fun passesCategoryFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ) = filter.categories.all { category ->
        category.listing_ids?.contains(listing.id) ?: emptyList<String>().contains(listing.id)
    }

    @VisibleForTesting
    internal fun passesEticketOnlyFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean {
        // With the e-ticket filter off every listing passes; with it on, only e-tickets pass.
        return listing.isEticket || !filter.eTickets
    }

    /**
     * If the [listing]'s price is within the [filter]'s min and max price thresholds, or the [filter] has none, let it through the filter
     */
    fun passesPriceFilter(
        aipHelper: PricingHelper,
        filter: LegacyListingFilters,
        listing: LegacyListing,
        event: Event
    ): Boolean {
        // With no min or max set, the call to the pricing helper is skipped entirely.
        if (!filter.prices.hasMinOrMax()) return true

        val priceToCompare = aipHelper.getLegacyListingPrice(listing, event)
        return filter.prices.withinMinMax(priceToCompare)
    }

    @VisibleForTesting
    internal fun passesTicketQuantityFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // A quantity above zero must be one of the listing's allowed splits, and splits!! throws
        // if the listing has none; zero or less means no quantity was chosen.
        if (filter.tickets > 0) {
            return listing.splits!!.contains(filter.tickets)
        }
        return true
    }

    @VisibleForTesting
    internal fun passesTenPlusTicketQuantityFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // A quantity of 10 stands for ten or more, so the listing needs at least 10 tickets. For
        // example, quantity 12 passes and quantity 8 fails; the splits check above must also
        // contain 10.
        return filter.tickets != 10 || listing.quantity >= 10
    }

    private fun passesPromoCodeOnlyFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // With the promo filter off every listing passes; with it on, only promo-eligible listings
        // pass.
        return listing.eligibleForPromo || !filter.promoCode
    }

    @VisibleForTesting
    internal fun passesAccessibleOnlyFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        return LegacySeatTypesFilterer.passesAdaFilter(filter, listing)
    }

    @VisibleForTesting
    internal fun passesObstructedViewFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        return LegacySeatTypesFilterer.passesObstructedViewFilter(filter, listing)
    }

    @VisibleForTesting
    internal fun passesPrimaryFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // When primaryOnly is set, a listing with a null market or null characteristics fails.
        return !filter.primaryOnly || listing.market?.characteristics?.isPrimary == true
    }

    private fun passesPriceTypeFilter(filter: LegacyListingFilters, listing: LegacyListing) = LegacyPriceTypeFilterer.passesPriceTypeFilter(filter, listing)

    private class LegacyListingPriceComparator(private val aipHelper: PricingHelper, private val event: Event) : Comparator<LegacyListing> {

        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            val listingPriceOne = aipHelper.getLegacyListingPrice(firstListing, event)
            val listingPriceTwo = aipHelper.getLegacyListingPrice(secondListing, event)

            // Cheaper listings come first, and equal prices fall through to group rank.
            val compareTo = listingPriceOne.compareTo(listingPriceTwo)

            return if (compareTo == 0) {
                GROUP_RANK_COMPARATOR.compare(firstListing, secondListing)
            } else {
                compareTo
            }
        }
    }

    private class LegacyListingDealScoreComparator(aipHelper: PricingHelper, event: Event) : Comparator<LegacyListing> {
        private val backupPriceComparator: Comparator<LegacyListing>

        init {
            this.backupPriceComparator = LEGACY_PRICE_COMPARATOR_FACTORY(aipHelper, event)
        }

        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            // The sign is flipped so that the higher absolute score sorts first. For example, 8
            // against 5 gives compared = 1, which returns -1, so the first listing goes ahead. A
            // tie falls back to price and then to group rank.
            val compared = firstListing.dealQuality.absolute.compareTo(secondListing.dealQuality.absolute)
            return if (compared != 0) {
                if (compared == 1) -1 else 1
            } else backupPriceComparator.compare(firstListing, secondListing)
        }
    }

    private class LegacyListingBestSeatComparator(aipHelper: PricingHelper, event: Event) : Comparator<LegacyListing> {
        private val backupPriceComparator: Comparator<LegacyListing>

        /**
         * Compare two listings with each other, favoring the one with higher EV
         */
        init {
            this.backupPriceComparator = LEGACY_PRICE_COMPARATOR_FACTORY(aipHelper, event)
        }

        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            // The same inversion is applied to expectedValue, and ties fall back to the price
            // comparator.
            val compared = firstListing.dealQuality.expectedValue.compareTo(secondListing.dealQuality.expectedValue)
            return if (compared != 0) {
                if (compared == 1) -1 else 1
            } else backupPriceComparator.compare(firstListing, secondListing)
        }
    }

    fun listingsComparator(
        sortMethod: ListingSortMethod,
        pricingHelper: PricingHelper,
        event: Event
    ): Comparator<LegacyListing> = when (sortMethod) {
        ListingSortMethod.SORT_BY_PRICE -> LEGACY_PRICE_COMPARATOR_FACTORY(pricingHelper, event)
        ListingSortMethod.SORT_BY_BEST_SEAT -> LEGACY_BEST_SEAT_COMPARATOR_FACTORY(
            pricingHelper,
            event
        )
        else -> LEGACY_DEAL_SCORE_COMPARATOR_FACTORY(pricingHelper, event)
    }

    fun sort(
        comparator: Comparator<LegacyListing>,
        workScheduler: Scheduler,
        publishScheduler: Scheduler
    ):
        FlowableTransformer<List<LegacyListing>, List<LegacyListing>> {
        // The first onBackpressureLatest drops older lists while sorting lags, so only the newest
        // one is sorted. A NoCopyArrayList is copied with toList before sorting, and sortedWith
        // returns a new list, so the upstream list is never reordered. distinctUntilChanged drops
        // a sorted result equal to the previous one. The second onBackpressureLatest keeps only
        // the latest result for a slow consumer on the publish scheduler.
        return FlowableTransformer { upstream ->
            upstream
                .onBackpressureLatest()
                .observeOn(workScheduler)
                .map { listings ->
                    when (listings) {
                        is NoCopyArrayList<LegacyListing> -> listings.toList()
                        else -> listings
                    }.sortedWith(comparator)
                }
                .distinctUntilChanged()
                .onBackpressureLatest()
                .observeOn(publishScheduler)
        }
    }
}
