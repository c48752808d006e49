/*
 * Decides whether a Listing satisfies every active criterion in ListingFilters, and builds the
 * comparators and Rx transformer that order listings. filter joins the individual checks with &&,
 * and the price check asks a PricingHelper for the listing's price at the given Event.
 * listingsComparator picks one of three factories by sort method. Each factory chains a primary
 * key, a price or deal-score tie-breaker and then group rank through OrderedComparator. sort
 * applies such a comparator on a worker scheduler and republishes only changed results.
 */
package com.galrotro.listing.helper

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.mapbox.event.ListingFilters
import com.galrotro.listing.mapbox.event.SeatTypesFilterer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import java.io.Serializable
import java.util.Comparator

/**
 * Note: the comparators below are explicit nested classes instead of anonymous classes.
 */
object ListingsComparatorsAndFiltering {
  /**
   * Returns true only when all eleven checks pass; && stops at the first false, so checks after a
   * failing one are never evaluated for that listing.
   */
  fun filter(aipHelper: PricingHelper, filter: ListingFilters, listing: Listing, event: Event): Boolean {
    return passesTicketQuantityFilter(filter, listing)
        && passesPriceFilter(aipHelper, filter, listing, event)
        && passesDealQualityFilter(filter, listing)
        && passesEticketOnlyFilter(filter, listing)
        && passesPrimaryFilter(filter, listing)
        && passesPromoCodeOnlyFilter(filter, listing)
        && passesAccessibleOnlyFilter(filter, listing)
        && passesObstructedViewFilter(filter, listing)
        && passesPriceTypeFilter(filter, listing)
        && passesTenPlusTicketQuantityFilter(filter, listing)
        && passesCollectionFilter(filter, listing)
  }

  private fun passesEticketOnlyFilter(filter: ListingFilters, listing: Listing): Boolean {
    return listing.isEticket || !filter.eTickets
  }

  private fun passesPriceFilter(aipHelper: PricingHelper, filter: ListingFilters, listing: Listing, event: Event): Boolean {
    return filter.prices.withinMinMax(aipHelper.getListingPrice(listing, event))
  }

  fun passesPrimaryFilter(filter: ListingFilters, listing: Listing): Boolean {
    return !filter.primaryOnly || listing.market.characteristics.isPrimary
  }

  private fun passesDealQualityFilter(filter: ListingFilters, listing: Listing): Boolean {
    return filter.dealQualities.withinMinMax(listing.dealQuality.expectedValue)
  }

  /**
   * A tickets value of zero or less means no quantity is chosen; otherwise the listing's splits
   * must contain that exact count, e.g. tickets 4 fails a listing whose splits are [2, 6].
   */
  private fun passesTicketQuantityFilter(filter: ListingFilters, listing: Listing): Boolean {
    val tickets = filter.tickets
    return tickets <= 0 || listing.splits.contains(tickets)
  }

  /**
   * Only a tickets value of exactly 10 triggers this check, which then needs at least ten tickets
   * available; any other value passes here.
   */
  private fun passesTenPlusTicketQuantityFilter(filter: ListingFilters, listing: Listing): Boolean {
    return filter.tickets != 10L || listing.quantity >= 10L
  }

  private fun passesPromoCodeOnlyFilter(filter: ListingFilters, listing: Listing): Boolean {
    return listing.eligibleForPromo || !filter.promoCode
  }

  private fun passesAccessibleOnlyFilter(filter: ListingFilters, listing: Listing): Boolean {
    return SeatTypesFilterer.passesAdaFilter(filter, listing)
  }

  private fun passesObstructedViewFilter(filter: ListingFilters, listing: Listing): Boolean {
    return SeatTypesFilterer.passesObstructedViewFilter(filter, listing)
  }

  // Filters by ListingPackage
  private fun passesPriceTypeFilter(filter: ListingFilters, listing: Listing): Boolean {
    return PriceTypeFilterer.passesPriceTypeFilter(filter, listing)
  }

  /**
   * Passes when any of the listing's collections shares an id with any filter collection, so a
   * listing with no collections fails whenever the filter names some.
   */
  private fun passesCollectionFilter(filter: ListingFilters, listing: Listing): Boolean {
    if (filter.collections.isEmpty()) {
      // If no collection filters apply then listing passes
      return true
    }

    val filteredCollections = filter.collections.map {
      it.collectionId
    }

    return listing.collections.any { listedCollection ->
      filteredCollections.contains(listedCollection.collectionId)
    }
  }

  /**
   * SORT_BY_PRICE and SORT_BY_BEST_SEAT get their own factories, and every other sort method falls
   * back to deal-score ordering; each call builds a new comparator.
   */
  fun listingsComparator(sortMethod: ListingSortMethod, pricingHelper: PricingHelper, event: Event): Comparator<Listing> {
    return when (sortMethod) {
      ListingSortMethod.SORT_BY_PRICE -> PRICE_COMPARATOR_FACTORY(pricingHelper, event)
      ListingSortMethod.SORT_BY_BEST_SEAT -> BEST_SEAT_COMPARATOR_FACTORY(pricingHelper, event)
      else -> DEAL_SCORE_COMPARATOR_FACTORY(pricingHelper, event)
    }
  }

  fun sort(
      comparator: Comparator<Listing>,
      workScheduler: Scheduler,
      publishScheduler: Scheduler,
  ): FlowableTransformer<List<Listing>, List<Listing>> {
    // onBackpressureLatest keeps only the newest list when sorting falls behind, and
    // distinctUntilChanged drops a sorted list equal to the previous emission before delivery on
    // publishScheduler.
    return FlowableTransformer { listings: Flowable<List<Listing>> ->
      listings.observeOn(workScheduler)
          .onBackpressureLatest()
          .map { listingList: List<Listing> ->
            listingList.sortedWith(comparator)
          }
          .distinctUntilChanged()
          .onBackpressureLatest()
          .observeOn(publishScheduler)
    }
  }

  private class OrderedComparator<T>(
    private vararg val comparators: Comparator<T>
  ) : Comparator<T> {
    /**
     * Returns the first non-zero result in the given order, so later comparators only break ties;
     * the result is 0 when all of them tie or none were given.
     */
    override fun compare(a: T, b: T): Int {
      return comparators.asSequence()
          .map { c -> c.compare(a, b) }
          .firstOrNull { result -> result != 0 }
          ?: 0
    }
  }

  private class ListingPriceComparator(private val aipHelper: PricingHelper, private val event: Event) : Comparator<Listing> {
    override fun compare(firstListing: Listing, secondListing: Listing): Int {
      // Ascending by the price PricingHelper reports for the event; prices are recomputed for both
      // listings on every comparison.
      return aipHelper.getListingPrice(firstListing, event).compareTo(aipHelper.getListingPrice(secondListing, event))
    }
  }

  private object ListingDealScoreComparator : Comparator<Listing> {
    override fun compare(firstListing: Listing, secondListing: Listing): Int {
      // Reverses the order: a compareTo result of 1 becomes -1, 0 stays 0, and any other result
      // becomes 1.
      return when (firstListing.dealQuality.absolute.compareTo(secondListing.dealQuality.absolute)) {
        1 -> -1
        0 -> 0
        else -> 1
      }
    }
  }

  private object ListingGroupRankComparator : Comparator<Listing>, Serializable {
    override fun compare(firstListing: Listing, secondListing: Listing): Int {
      return firstListing.groupRank.compareTo(secondListing.groupRank)
    }

    /**
     * Returns the singleton so a deserialized copy resolves to the same object instance.
     */
    private fun readResolve(): Any {
      return ListingGroupRankComparator
    }
  }

  private object ListingBestSeatComparator : Comparator<Listing> {
    override fun compare(firstListing: Listing, secondListing: Listing): Int {
      // Same reversal as the deal score comparator, applied to the expected deal quality value
      // instead of the absolute one.
      return when (firstListing.dealQuality.expectedValue.compareTo(secondListing.dealQuality.expectedValue)) {
        1 -> -1
        0 -> 0
        else -> 1
      }
    }
  }

  /**
   * Orders by ascending price, breaks ties by deal score, then by group rank.
   */
  val PRICE_COMPARATOR_FACTORY: (PricingHelper, Event) -> Comparator<Listing> = { pricingHelper: PricingHelper, event: Event ->
    OrderedComparator(
        ListingPriceComparator(pricingHelper, event),
        ListingDealScoreComparator,
        ListingGroupRankComparator
    )
  }

  /**
   * Orders by deal score first, then by price, then by group rank.
   */
  val DEAL_SCORE_COMPARATOR_FACTORY: (PricingHelper, Event) -> Comparator<Listing> = { pricingHelper: PricingHelper, event: Event ->
    OrderedComparator(
        ListingDealScoreComparator,
        ListingPriceComparator(pricingHelper, event),
        ListingGroupRankComparator
    )
  }

  /**
   * Orders by expected deal quality first, then by price, then by group rank.
   */
  val BEST_SEAT_COMPARATOR_FACTORY: (PricingHelper, Event) -> Comparator<Listing> = { pricingHelper: PricingHelper, event: Event ->
    OrderedComparator(
        ListingBestSeatComparator,
        ListingPriceComparator(pricingHelper, event),
        ListingGroupRankComparator
    )
  }
}
