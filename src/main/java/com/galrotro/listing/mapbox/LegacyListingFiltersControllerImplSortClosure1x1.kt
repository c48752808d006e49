/*
 * Pairs a listings list with a comparator, so both can travel as one value to the step that sorts
 * them. It keeps no state.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacyListing
import io.reactivex.functions.BiFunction
import java.util.Comparator

internal object LegacyListingFiltersControllerImplSortClosure1x1 :
    BiFunction<List<LegacyListing>, Comparator<LegacyListing>, Pair<List<LegacyListing>, Comparator<LegacyListing>>> {
    override fun apply(listings: List<LegacyListing>, comparator: Comparator<LegacyListing>) = listings to comparator
}
