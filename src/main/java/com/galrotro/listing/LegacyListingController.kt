/*
 * Declares a single stream of legacy listings meta for observers.
 */
package com.galrotro.listing

import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import io.reactivex.Observable

interface LegacyListingController {

    fun legacyListings(): Observable<LegacyListingsResponseMeta>
}
