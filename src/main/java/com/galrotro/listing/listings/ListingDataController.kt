/*
 * Extends the listings stream with an observable request state and a call to refresh the listings.
 */
package com.galrotro.listing.listings

import com.galrotro.api.model.request.RequestState
import io.reactivex.Observable

interface ListingDataController : ListingController {
	fun listingRequestState(): Observable<RequestState>
	fun refreshListings()
}
