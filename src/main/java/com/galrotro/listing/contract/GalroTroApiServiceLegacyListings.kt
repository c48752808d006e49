/*
 * Declares a Retrofit endpoint that fetches all-market listings for one event as a single Rx
 * emission, keyed by client id, event id, access code and extra query pairs.
 */
package com.galrotro.listing.contract

import com.galrotro.listing.model.response.LegacyListingsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GalroTroApiServiceLegacyListings {
    /**
     * The all_markets flag is fixed in the path, so every call sends it whatever queryMap holds.
     */
    @GET("event_listings?all_markets=1")
    fun listings(
        @Query("sixpack_client_id") sixpackClientId: String,
        @Query("id") eventId: Long,
        @QueryMap queryMap: Map<String, String>,
        @Query("sgo_ac") accessCode: String
    ): Single<LegacyListingsResponse>
}
