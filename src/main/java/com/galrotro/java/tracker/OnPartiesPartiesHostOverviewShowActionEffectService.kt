/*
 * Turns a host overview show event into an Oolong effect that forwards its five arguments
 * unchanged to the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewShowAction
) {

    public fun <T> partiesPartiesHostOverviewShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostOverviewDisplayType
    ): Effect<T> = effect {
        // This runs only when the runtime executes the effect, not when the method is called, and
        // nothing is dispatched, so T can be any message type.
        actionCallback.onPartiesPartiesHostOverviewShowAction(partyId, hostId, eventId, ticketIds, displayType)
    }
}
