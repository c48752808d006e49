/*
 * Declares two Retrofit GET calls on the same listings path. One returns an RxJava Single of the
 * raw API response, and the other is a suspend call declared to return the mapped
 * ListingsResponse.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.profiling.AssessNullability

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ListingsApi {
    /**
     * The fixed query string always adds all_markets and _include_seats, and the map adds any
     * extra parameters. A null access code leaves sgo_ac out.
     */
    @AssessNullability
    @GET("/event_listings_v2?all_markets=1&_include_seats=1")
    fun getListingsV2(
        @Query("id") eventId: Long,
        @Query("sixpack_client_id") sevenpackClientId: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("sgo_ac") accessCode: String?
    ): Single<ApiListingResponse>

    /**
     * Retrofit leaves out a null listing_id or market.
     */
    @GET("/event_listings_v2")
    suspend fun getListingById(
        @Query("id") eventId: Long,
        @Query("listing_id") listingId: String? = null,
        @Query("market") marketName: String? = null,
        @Query("sixpack_client_id") sevenpackClientId: String
    ): ListingsResponse
}
