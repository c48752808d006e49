package com.galrotro.android.dayofevent.venue.link.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Looks up the event that a venue links to.
 */
interface EventVenueLinkApiService {
    @GET("venues/{venueId}/event")
    fun getEventIdFromVenueId(
        @Path("venueId") venueId: String,
    ): Single<EventVenueLinkResponse>
}
