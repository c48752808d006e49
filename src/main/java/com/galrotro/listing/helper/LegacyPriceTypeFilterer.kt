/*
 * Decides whether a listing passes the package price-type filter by matching the listing's package
 * meta against the filter's meta entries. An empty meta list lets every listing through.
 */
package com.galrotro.listing.helper

import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.toPackageMeta

object LegacyPriceTypeFilterer {
    fun passesPriceTypeFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean {
        val packages = filter.packages
        val meta = packages.meta
        if (meta.isEmpty()) return true

        // The listing is converted to its package meta, and the first filter entry that isSameAs
        // that meta is used.
        val packageMeta = meta.firstOrNull { packageMeta -> packageMeta.isSameAs(listing.toPackageMeta()) }

        // No package type is enabled, so only prime pricing passes
        val isEvery = meta.none { it.enabled }

        // A matched entry passes on its own enabled flag when any entry is enabled, and only as
        // PRIME pricing when none is. A listing with no matching entry passes only when no entry
        // is enabled.
        return when {
            packageMeta != null -> when {
                isEvery -> packageMeta.packagePriceType == LegacyListing.LegacyPackagePriceType.PRIME
                else -> packageMeta.enabled
            }
            else -> isEvery
        }
    }
}
