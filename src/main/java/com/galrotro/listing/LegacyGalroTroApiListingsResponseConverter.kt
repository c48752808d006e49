/*
 * Declares converting a raw legacy listings response plus a nullable access code into listings
 * meta, delivered as a Single.
 */
package com.galrotro.listing

import com.galrotro.listing.model.listing.LegacyListingsResponseMeta
import com.galrotro.listing.model.response.LegacyListingsResponse
import io.reactivex.Single

interface LegacyGalroTroApiListingsResponseConverter {

    fun convertListingsResponse(
        listingsResponse: LegacyListingsResponse,
        accessCode: String?
    ): Single<LegacyListingsResponseMeta>
}
