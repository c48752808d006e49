/*
 * Declares Retrofit endpoints for two GET requests under /my_tickets. Each suspends and decodes
 * the body straight into a response model, so HTTP and parsing errors reach the caller as thrown
 * exceptions.
 */
package com.galrotro.android.bulkeventselection.data.api

import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingResponse
import com.galrotro.domain.common.model.sales.BulkSeatSetGroupingResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface BulkEventSelectionApi {

    @GET("/my_tickets/performer_venue_grouping")
    suspend fun getPerformerVenueGrouping(): BulkPerformerVenueGroupingResponse

    /**
     * perPage defaults to 1000, so a caller that omits it asks for up to 1000 items in one
     * request. A null domainId is left out of the query string.
     */
    @GET("/my_tickets/seat_set_grouping")
    suspend fun getSeatSetGrouping(
        @Query("performer_venue_grouping_key") performerVenueGroupingKey: String,
        @Query("seat_set_grouping_key") seatSetGroupingKey: String,
        @Query("domain_id") domainId: String?,
        @Query("per_page") perPage: Int = 1000
    ): BulkSeatSetGroupingResponse
}
