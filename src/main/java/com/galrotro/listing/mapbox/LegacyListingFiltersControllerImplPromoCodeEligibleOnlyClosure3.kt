/*
 * An RxJava Function that yields true when either flag of the pair is set: (false, true) gives
 * true.
 */
package com.galrotro.listing.mapbox

import io.reactivex.functions.Function

internal object LegacyListingFiltersControllerImplPromoCodeEligibleOnlyClosure3 : Function<Pair<Boolean, Boolean>, Boolean> {
    override fun apply(eligibleOnlyAndPinned: Pair<Boolean, Boolean>): Boolean =
        eligibleOnlyAndPinned.first || eligibleOnlyAndPinned.second
}
