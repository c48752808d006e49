/*
 * Defers the guest overview show callback into an oolong Effect. Nothing is reported until the
 * runtime runs the effect, and each run calls the callback exactly once. Because no message is
 * dispatched, T is left free.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesGuestOverviewShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesGuestOverviewShowAction
) {
    public fun <T> partiesPartiesGuestOverviewShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewDisplayType
    ): Effect<T> = effect {
        actionCallback.onPartiesPartiesGuestOverviewShowAction(partyId, hostId, eventId, ticketIds, displayType)
    }
}
