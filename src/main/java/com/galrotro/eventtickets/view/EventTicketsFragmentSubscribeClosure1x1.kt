package com.galrotro.eventtickets.view

import com.galrotro.android.dayofevent.tracking.EntityType
import kotlinx.coroutines.rx2.awaitFirstOrDefault

/**
 * @return true if the event is tracked, false otherwise (also on error)
 */
internal class EventTicketsFragmentSubscribeClosure1x1(
    private val fragment: EventTicketsFragment
) : suspend (Long) -> Boolean {
    override suspend fun invoke(eventId: Long): Boolean {
        // Errors map to false before awaiting, and a stream that completes empty also yields
        // false, so this never throws for those cases.
        return fragment.dayOfEventTracking
            .isTracked(eventId, EntityType.EVENT)
            .onErrorReturnItem(false)
            .awaitFirstOrDefault(false)
    }
}
