/*
 * Each lookup passes the venue id unchanged to the Retrofit service and returns that service's
 * Single as is.
 */
package com.galrotro.android.dayofevent.venue.link.api

import io.reactivex.Single

internal class EventVenueLinkApiImpl(
    private val api: EventVenueLinkApiService,
) : EventVenueLinkApi {
    override fun getResponse(venueId: String): Single<EventVenueLinkResponse> {
        return api.getEventIdFromVenueId(venueId)
    }
}
