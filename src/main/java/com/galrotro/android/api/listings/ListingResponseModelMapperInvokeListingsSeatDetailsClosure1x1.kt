/*
 * Finds the seat detail whose seatDetailId equals the given Long by scanning every value, not by
 * map key. It returns null when no value matches or the response has no seat details.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ApiSeatDetails

private class ListingResponseModelMapperInvokeListingsSeatDetailsClosure1x1(
    private val from: ApiListingResponse
) : (Long) -> ApiSeatDetails? by {
    from.seatDetails?.values?.find { seatDetail -> it == seatDetail.seatDetailId }
}
