/*
 * Defers the party-creation success callback into an Oolong effect, so the call happens when the
 * runtime executes the effect rather than when update code builds it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesCreationSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationSuccessAction
) {

    fun <T> partiesPartiesCreationSuccessEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesCreationDisplayType
    ) = effect<T> {
        // All seven arguments pass through unchanged by name, and ticketIds stays one string that
        // is not parsed here.
        actionCallback.onPartiesPartiesCreationSuccessAction(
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
