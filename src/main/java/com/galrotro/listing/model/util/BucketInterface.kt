/*
 * Exposes one DealQualityBucket so Bucket variants can be read uniformly.
 */
package com.galrotro.listing.model.util

import com.galrotro.android.api.listings.model.DealQualityBucket

interface BucketInterface {
    val bucket: DealQualityBucket
}
