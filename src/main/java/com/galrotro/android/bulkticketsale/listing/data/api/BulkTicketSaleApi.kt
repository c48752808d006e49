/*
 * Declares the Retrofit HTTP endpoints behind bulk ticket sale: the prelist session, summary,
 * preference and price calls, then bulk listing creation, status polling and retry. Each suspend
 * function sends one request and returns the deserialized response body, so a non-2xx reply
 * surfaces as an exception, not a value.
 */
package com.galrotro.android.bulkticketsale.listing.data.api

import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPricesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BulkTicketSaleApi {
    @POST("prelist/summary")
    suspend fun buildPrelistSummary(@Body request: BulkPrelistRequest): BulkPrelistSummaryResponse

    @POST("v2/listings/bulk")
    suspend fun createListings(@Body request: BulkUserListingsRequest): BulkUserListingsResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths beside it.
     */
    @POST("/prelist/session")
    suspend fun createPrelistSession(@Body request: BulkCreatePrelistSessionRequest): BulkCreatePrelistSessionResponse

    /**
     * This is the same path as createListings but with GET; the query picks lookup by bulk listing
     * ID or by individual listing IDs.
     */
    @GET("v2/listings/bulk")
    suspend fun getBulkListingStatuses(@Query("bulk_listing_id") bulkListingId: String): BulkGetUserListingStatusesResponse

    /**
     * Retrofit repeats the query once per list element, so ["a","b"] becomes
     * listing_id=a&listing_id=b.
     */
    @GET("v2/listings/bulk")
    suspend fun getListingStatus(@Query("listing_id") listingIds: List<String>): BulkGetUserListingStatusesResponse

    @GET("/prelist/session/{session_id}")
    suspend fun getPrelistSession(@Path("session_id") sessionId: String): BulkGetPrelistSessionResponse

    /**
     * The ID goes in a query parameter, and the request has no body.
     */
    @POST("v2/listings/retry")
    suspend fun retryBulkListings(@Query("bulk_listing_id") bulkListingId: String): BulkGetUserListingsResponse

    @POST("v2/listings/retry")
    suspend fun retryListing(@Query("listing_id") listingIds: List<String>): BulkGetUserListingsResponse

    @POST("prelist/preferences")
    suspend fun setPrelistPreferences(@Body request: BulkPrelistPreferencesRequest): BulkPrelistPreferencesResponse

    @POST("prelist/prices")
    suspend fun setPrelistPrices(@Body request: BulkPrelistRequest): BulkPrelistPricesResponse
}
