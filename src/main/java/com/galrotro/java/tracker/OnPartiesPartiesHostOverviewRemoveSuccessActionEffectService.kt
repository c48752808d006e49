/*
 * Builds an oolong Effect around the remove-ticket success tracking call. Unlike the show and
 * dismiss services, it also carries numAddOns, passed as the seventh of eight arguments.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewRemoveSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewRemoveSuccessAction,
) {

    /**
     * The callback runs once for each run of the returned effect, so running it twice reports the
     * success twice. Its dispatch argument goes unused.
     */
    fun <T> partiesPartiesHostOverviewRemoveSuccessEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        numAddOns: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType,
    ): Effect<T> = effect { _ ->
        actionCallback.onPartiesPartiesHostOverviewRemoveSuccessAction(
            partyId,
            hostId,
            eventId,
            ticketIds,
            quantity,
            maxQuantity,
            numAddOns,
            displayType,
        )
    }
}
