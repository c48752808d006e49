/*
 * Wraps one tracking callback in an oolong Effect. Calling the method only builds the effect; the
 * injected callback receives the seven values when the effect is run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewRemoveConfirmSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewRemoveConfirmSuccessAction,
) {

    /**
     * The dispatch argument is ignored, so the effect never sends a message back and T can be any
     * message type.
     */
    fun <T> partiesPartiesHostOverviewRemoveConfirmSuccessEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType,
    ): Effect<T> = effect { _ ->
        actionCallback.onPartiesPartiesHostOverviewRemoveConfirmSuccessAction(
            partyId,
            hostId,
            eventId,
            ticketIds,
            quantity,
            maxQuantity,
            displayType,
        )
    }
}
