/*
 * Declares the Retrofit GET endpoints for reading a transfer event and its summary, each keyed by
 * the event id in the path.
 */
package com.galrotro.android.transfers.api.service.retrofit

import com.galrotro.android.transfers.api.model.TransfersEventResponse
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransfersApiService {

    /**
     * The flag is nullable: Retrofit leaves out a query parameter whose value is null, while false
     * is sent explicitly.
     */
    @GET("transfers/event/{event_id}/summary")
    fun transfersEventSummary(
        @Path("event_id")
        eventId: Long,
        @Query("ticket_ids")
        ticketId: Set<String>,
        @Query("force_transfer_initiation")
        forceTransferInitiation: Boolean? = false,
    ): Single<TransfersEventSummaryResponse>

    @GET("transfers/event/{event_id}")
    fun transfersEvent(
        @Path("event_id")
        eventId: Long,
        @Query("force_transfer_initiation")
        forceTransferInitiation: Boolean? = false,
    ): Single<TransfersEventResponse>
}
