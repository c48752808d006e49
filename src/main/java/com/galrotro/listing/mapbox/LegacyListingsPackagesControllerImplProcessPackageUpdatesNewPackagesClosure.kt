/*
 * Two-argument predicate telling whether an old and a new package meta are the same item, by
 * delegating to isSameAs.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.model.listing.LegacyPackageMeta

internal object LegacyListingsPackagesControllerImplProcessPackageUpdatesNewPackagesClosure : Function2<LegacyPackageMeta, LegacyPackageMeta, Boolean> {
    override fun invoke(
        oldItem: LegacyPackageMeta,
        newItem: LegacyPackageMeta
    ) = oldItem.isSameAs(newItem)
}
