/*
 * Wraps the guest-overview change-dismiss callback in an Oolong effect; building the effect has no
 * side effect, and the callback fires once each time the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesGuestOverviewChangeDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesGuestOverviewChangeDismissAction
) {

    /**
     * Returns an effect that emits no message, so T can be any message type the caller's loop
     * uses.
     */
    fun <T> partiesPartiesGuestOverviewChangeDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType
    ) = effect<T> {
        actionCallback.onPartiesPartiesGuestOverviewChangeDismissAction(
            partyId = partyId,
            hostId = hostId,
            eventId = eventId,
            ticketIds = ticketIds,
            quantity = quantity,
            maxQuantity = maxQuantity,
            displayType = displayType
        )
    }
}
