/*
 * Converts an API seat detail into a SeatDetail, copying only its display note and priority.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiSeatDetails
import com.galrotro.android.api.listings.model.SeatDetail

private object ListingResponseModelMapperInvokeListingsSeatDetailsClosure1x2 : (ApiSeatDetails) -> SeatDetail by {
    SeatDetail(
        displayNote = it.displayNote,
        priority = it.priority
    )
}
