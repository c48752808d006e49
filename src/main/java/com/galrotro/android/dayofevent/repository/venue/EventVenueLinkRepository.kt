/*
 * Looks up the event link for a venue id, as a Single holding either a domain failure or the
 * response.
 */
package com.galrotro.android.dayofevent.repository.venue

import arrow.core.Either
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkResponse
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import io.reactivex.Single

public interface EventVenueLinkRepository {
    public fun getEventId(venueId: String): Single<Either<GalroTroApiFailureDomain.Failure, EventVenueLinkResponse>>
}
