/*
 * Packages the remove-ticket show tracking call as an oolong Effect that, when run, passes the
 * seven captured values straight to the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewRemoveShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewRemoveShowAction,
) {

    /**
     * Nothing is dispatched from the effect, so T only has to match the caller's message type.
     */
    fun <T> partiesPartiesHostOverviewRemoveShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType,
    ): Effect<T> = effect { _ ->
        actionCallback.onPartiesPartiesHostOverviewRemoveShowAction(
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
