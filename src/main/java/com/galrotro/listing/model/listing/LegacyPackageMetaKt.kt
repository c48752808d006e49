/*
 * Builds a LegacyPackageMeta from a LegacyListing that has a package price type, or returns null;
 * null texts become empty and enabled starts false.
 */
@file:JvmName("LegacyPackageMetaKt")

package com.galrotro.listing.model.listing

fun LegacyListing.toPackageMeta(): LegacyPackageMeta? {
    if (this.packagePriceType != null) {
        return LegacyPackageMeta(
            priceTypeLabel = this.priceTypeLabel ?: "",
            priceTypeDescription = this.priceTypeDescription ?: "",
            packagePriceType = this.packagePriceType,
            enabled = false
        )
    }
    return null
}
