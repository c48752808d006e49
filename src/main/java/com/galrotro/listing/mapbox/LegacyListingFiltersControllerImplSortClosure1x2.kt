/*
 * Takes a listings-and-comparator pair and returns a one-item Flowable that emits the sorted list.
 * Because the sort runs inside fromCallable, nothing is sorted until the Flowable is subscribed
 * to.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacyListing
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.Comparator

internal class LegacyListingFiltersControllerImplSortClosure1x2(
    private val controller: LegacyListingFiltersControllerImpl,
) : Function<Pair<List<LegacyListing>, Comparator<LegacyListing>>, Publisher<List<LegacyListing>>> {
    /**
     * Sorts the listings with the comparator on the controller's work scheduler.
     */
    override fun apply(listingsAndComparator: Pair<List<LegacyListing>, Comparator<LegacyListing>>): Publisher<List<LegacyListing>> {
        val (listings, comparator) = listingsAndComparator
        // subscribeOn moves the sort onto the controller's work scheduler instead of the
        // subscribing thread, and it runs again on each subscription.
        return Flowable.fromCallable { listings.sortedWith(comparator) }
            .subscribeOn(controller.workScheduler)
    }
}
