/*
 * Turns a manage-assign dismiss into an Oolong effect. Calling the method only captures the seven
 * arguments, and the injected callback receives them when the runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewManageAssignDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewManageAssignDismissAction,
) {
    public fun <T> partiesPartiesHostOverviewManageAssignDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType,
    ): Effect<T> =
        effect {
            // Arguments are passed by position, so their order must match the interface
            // declaration; no message is dispatched, which leaves T free.
            actionCallback.onPartiesPartiesHostOverviewManageAssignDismissAction(
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity,
                displayType
            )
        }
}
