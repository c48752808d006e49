/*
 * Exposes a single observable stream of listings responses.
 */
package com.galrotro.listing.listings

import com.galrotro.android.api.listings.model.ListingsResponse
import io.reactivex.Observable

interface ListingController {
	fun listings(): Observable<ListingsResponse>
}
