/*
 * Wraps guest overview tracking calls as oolong effects typed to PartiesOverviewMessage, so an
 * update function can return them and the runtime sends the event later. Each call passes the
 * party, host and event ids and the ticket-id string to ActionTracker, always with the FULLSCREEN
 * display type.
 */
package com.galrotro.parties.presentation

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesGuestOverviewDisplayType
import com.galrotro.java.tracker.TsmPartiesPartiesGuestOverviewDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesGuestOverviewShow

import javax.inject.Inject

import oolong.effect

class PartiesGuestOverviewAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {
    /**
     * Building the effect records nothing; the show event is tracked only when the runtime runs
     * it, and the block sends no message back.
     */
    fun trackGuestOverviewShow(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesGuestOverviewShow(
                partyId,
                hostId,
                eventId,
                ticketIds,
                TsmEnumPartiesPartiesGuestOverviewDisplayType.FULLSCREEN,
            ),
        )
    }

    /**
     * This takes the same fields and display type as the show event, and only the tracked event
     * class differs.
     */
    fun trackGuestOverviewDismiss(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesGuestOverviewDismiss(
                partyId,
                hostId,
                eventId,
                ticketIds,
                TsmEnumPartiesPartiesGuestOverviewDisplayType.FULLSCREEN,
            ),
        )
    }
}
