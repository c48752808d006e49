/*
 * Retrofit endpoints for an event's tickets, both on the same path; the second adds a
 * venuenext_version query. A null refreshCount leaves refresh_count out of the URL.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.domain.common.model.tickets.EventTicketsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface EventTicketsApiService {
    @GET("event_tickets/{eventId}")
    fun eventTickets(
        @Path("eventId") eventId: String,
        @Query("refresh_count") refreshCount: Long?,
    ): Single<EventTicketsResponse>

    /**
     * EventTicketsApiImpl uses this overload with version 2.
     */
    @GET("event_tickets/{eventId}")
    fun eventTickets(
        @Path("eventId") eventId: String,
        @Query("refresh_count") refreshCount: Long?,
        @Query("venuenext_version") venueNextVersion: String,
    ): Single<EventTicketsResponse>
}
