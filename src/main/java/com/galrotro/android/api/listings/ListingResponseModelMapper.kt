package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiDealQuality
import com.galrotro.android.api.listings.model.ApiExperiment
import com.galrotro.android.api.listings.model.ApiListing
import com.galrotro.android.api.listings.model.DealQuality
import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.api.listings.model.Experiment
import com.galrotro.android.api.listings.model.ListingsPackage

import java.math.BigDecimal

/**
 * Returns null when there is no package type, and any other field is then ignored.
 */
internal fun ApiListing.toPackage(): ListingsPackage? {
    return if (pricingPackageType != null) {
        // A package type without a label is a contract breach, so this throws
        // IllegalStateException.
        check(packagePriceTypeLabel != null) {
            "When we have a package price type, we expect the label to be non-null"
        }
        ListingsPackage(
            packagePriceTypeLabel = packagePriceTypeLabel,
            packagePriceTypeDescription = packageTypeDescription,
            packagePriceType = when (pricingPackageType) {
                "Prime" -> ListingsPackage.PackagePriceType.Prime
                "Bundle" -> ListingsPackage.PackagePriceType.Bundle
                "VIP" -> ListingsPackage.PackagePriceType.Vip
                "VIP-NON-SGO" -> ListingsPackage.PackagePriceType.VipNonSgo
                else -> ListingsPackage.PackagePriceType.Unmapped(
                    rawValue = pricingPackageType
                )
            }
        )
    } else {
        null
    }
}

internal fun ApiExperiment.toExperiment(): Experiment {
    return Experiment(
        experience = when (experienceKey) {
            "flex_tickets" -> Experiment.Experience.Swaps
            else -> Experiment.Experience.Unmapped(experienceKey)
        },
        experimentKey = experimentName
    )
}

internal val ApiDealQuality.dealQualityBucketFromBucketLong: DealQualityBucket
    get() = dealQualityBucketLongToDealQualityBucket(bucket)

internal fun ApiDealQuality.toDealQuality(listingsPackage: ListingsPackage?): DealQuality {
    val bucket: DealQualityBucket

    // Package types take priority over the API bucket, and Prime is checked before the generic
    // package case.
    if (listingsPackage?.packagePriceType == ListingsPackage.PackagePriceType.Prime) {
        bucket = DealQualityBucket.PRIME
    } else if (listingsPackage?.packagePriceType != null) {
        bucket = DealQualityBucket.PACKAGE
    } else if (this.bucket == 0L) {
        // Bucket 0 would mean AMAZING, but with no positive deal value it becomes NONE. A null or
        // 0 value gives NONE.
        bucket = if ((dealQuality ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
            DealQualityBucket.NONE
        } else {
            dealQualityBucketFromBucketLong
        }
    } else {
        bucket = dealQualityBucketFromBucketLong
    }

    return DealQuality.Companion.invoke(
        displayRemarks = displayDealQuality,
        bucket = bucket,
        value = dealQuality ?: BigDecimal.ZERO,
        median = expectedValue ?: BigDecimal.ZERO
    )
}

/**
 * Inverse of dealQualityBucketLongToDealQualityBucket, so these codes must stay in step with that
 * mapping.
 */
internal fun DealQualityBucket.toApiLong(): Long {
    return when (this) {
        DealQualityBucket.AMAZING -> 0
        DealQualityBucket.GREAT -> 1
        DealQualityBucket.GOOD -> 2
        DealQualityBucket.OKAY -> 3
        DealQualityBucket.SOSO -> 4
        DealQualityBucket.BAD -> 5
        DealQualityBucket.AWFUL -> 6
        DealQualityBucket.NONE -> 7
        DealQualityBucket.PACKAGE -> 8
        DealQualityBucket.PRIME -> 9
    }
}

internal fun dealQualityBucketLongToDealQualityBucket(dealQualityBucket: Long): DealQualityBucket {
    return when (dealQualityBucket) {
        0L -> DealQualityBucket.AMAZING
        1L -> DealQualityBucket.GREAT
        2L -> DealQualityBucket.GOOD
        3L -> DealQualityBucket.OKAY
        4L -> DealQualityBucket.SOSO
        5L -> DealQualityBucket.BAD
        6L -> DealQualityBucket.AWFUL
        7L -> DealQualityBucket.NONE
        8L -> DealQualityBucket.PACKAGE
        9L -> DealQualityBucket.PRIME
        else -> DealQualityBucket.NONE
    }
}
