/*
 * Wraps the guest leave-show tracking callback in an oolong Effect so an update can return it. The
 * callback runs only when the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesGuestOverviewLeaveShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesGuestOverviewLeaveShowAction
) {
    public fun <T> partiesPartiesGuestOverviewLeaveShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
    ): Effect<T> = effect {
        // This never dispatches a message, so T can be any message type.
        actionCallback.onPartiesPartiesGuestOverviewLeaveShowAction(partyId, hostId, eventId, ticketIds, displayType)
    }
}
