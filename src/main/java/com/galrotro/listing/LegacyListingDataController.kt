/*
 * Adds a listing request state stream and a refresh call to the listings meta stream.
 */
package com.galrotro.listing

import com.galrotro.api.model.request.RequestState
import io.reactivex.Observable

interface LegacyListingDataController : LegacyListingController {

    /**
     * @return the listing [RequestState]
     */
    fun listingRequestState(): Observable<RequestState>

    fun refreshListings()
}
