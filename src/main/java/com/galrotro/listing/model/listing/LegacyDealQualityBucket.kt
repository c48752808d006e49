/*
 * Ten deal-quality buckets, each pairing an integer code from 0 to 9, assigned in declaration
 * order, with a color resource.
 */
package com.galrotro.listing.model.listing

import com.galrotro.android.design.legacy.color.R

enum class LegacyDealQualityBucket(val bucket: Int, val rgbColorRes: Int) {
    AMAZING(0, R.color.sg_map_amazing),
    GREAT(1, R.color.sg_map_great),
    GOOD(2, R.color.sg_map_good),
    OKAY(3, R.color.sg_map_okay),
    SOSO(4, R.color.sg_map_moderate),
    BAD(5, R.color.sg_map_deluxe),
    AWFUL(6, R.color.sg_map_premium),
    NONE(7, R.color.sg_map_no_deal_score),
    PACKAGE(8, R.color.sg_map_package),
    PRIME(9, R.color.sg_map_prime);

    /**
     * This marker annotation is kept only in source and is not available at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ListingBucketInt
}
