/*
 * Declares a Single yielding listings meta for one event, given a client id, query map and access
 * code.
 */
package com.galrotro.listing

import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import io.reactivex.Single

interface LegacyGalroTroApiListings {

    fun legacyListings(
        sevenpackClientId: String,
        eventId: Long,
        queryMap: Map<String, String>,
        accessCode: String
    ): Single<LegacyListingsResponseMeta>
}
