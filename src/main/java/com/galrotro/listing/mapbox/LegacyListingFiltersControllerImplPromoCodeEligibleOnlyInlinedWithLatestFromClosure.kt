package com.galrotro.listing.mapbox

import io.reactivex.functions.BiFunction

internal class LegacyListingFiltersControllerImplPromoCodeEligibleOnlyInlinedWithLatestFromClosure :
    BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
    /**
     * Pairs the stored eligible-only flag with the latest pinned state.
     */
    override fun apply(eligibleOnly: Boolean, pinned: Boolean) = eligibleOnly to pinned
}
