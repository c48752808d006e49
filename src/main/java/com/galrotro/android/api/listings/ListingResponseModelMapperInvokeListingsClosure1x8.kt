/*
 * Selector giving a seat feature's negated priority, so higher priorities sort first.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiSeatFeature

private object ListingResponseModelMapperInvokeListingsClosure1x8 : (ApiSeatFeature) -> Comparable<*> by {
    -1 * it.priority
}
