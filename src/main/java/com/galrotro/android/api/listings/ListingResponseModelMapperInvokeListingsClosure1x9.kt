/*
 * Selector returning a seat feature's label as a nullable sort key.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiSeatFeature

private object ListingResponseModelMapperInvokeListingsClosure1x9 : (ApiSeatFeature) -> Comparable<*>? by {
    it.label
}
