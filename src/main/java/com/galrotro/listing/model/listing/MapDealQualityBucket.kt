/*
 * Pairs each map deal-quality level with the API DealQualityBucket it mirrors and a color
 * resource, so one enum value carries both the API value and its map color.
 */
package com.galrotro.listing.model.listing

import androidx.annotation.ColorRes
import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.design.legacy.color.R

/**
 * Each entry holds the DealQualityBucket constant of the same name, so going from an API bucket
 * back to an entry means matching on apiBucket.
 */
enum class MapDealQualityBucket(
    val apiBucket: DealQualityBucket,
    @ColorRes val rgbColorRes: Int,
) {
    AMAZING(DealQualityBucket.AMAZING, R.color.sg_map_amazing),
    GREAT(DealQualityBucket.GREAT, R.color.sg_map_great),
    GOOD(DealQualityBucket.GOOD, R.color.sg_map_good),
    OKAY(DealQualityBucket.OKAY, R.color.sg_map_okay),
    SOSO(DealQualityBucket.SOSO, R.color.sg_map_moderate),
    BAD(DealQualityBucket.BAD, R.color.sg_map_deluxe),
    AWFUL(DealQualityBucket.AWFUL, R.color.sg_map_premium),
    NONE(DealQualityBucket.NONE, R.color.sg_map_no_deal_score),
    PACKAGE(DealQualityBucket.PACKAGE, R.color.sg_map_package),
    PRIME(DealQualityBucket.PRIME, R.color.sg_map_prime),
}
