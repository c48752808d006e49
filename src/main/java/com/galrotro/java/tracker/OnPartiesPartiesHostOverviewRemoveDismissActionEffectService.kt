/*
 * Turns the remove-ticket dismiss tracking call into an oolong Effect. The seven arguments are
 * captured when the method is called and are handed unchanged, in the same order, to the injected
 * callback once the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewRemoveDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewRemoveDismissAction,
) {

    /**
     * The dispatch parameter is unused, so running the effect sends no message and T is left free.
     */
    fun <T> partiesPartiesHostOverviewRemoveDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType,
    ): Effect<T> = effect { _ ->
        actionCallback.onPartiesPartiesHostOverviewRemoveDismissAction(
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
