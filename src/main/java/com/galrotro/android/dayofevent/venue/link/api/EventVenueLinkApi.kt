package com.galrotro.android.dayofevent.venue.link.api

import io.reactivex.Single

/**
 * Resolves a venue to the event that it links to.
 */
interface EventVenueLinkApi {
    fun getResponse(venueId: String): Single<EventVenueLinkResponse>
}
