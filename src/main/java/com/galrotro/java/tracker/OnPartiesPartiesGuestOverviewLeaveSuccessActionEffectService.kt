/*
 * Turns a guest leave success report into an oolong Effect. When the runtime runs the effect, the
 * injected callback receives all seven arguments unchanged and in declaration order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesGuestOverviewLeaveSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesGuestOverviewLeaveSuccessAction
) {
    public fun <T> partiesPartiesGuestOverviewLeaveSuccessEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
    ): Effect<T> = effect {
        // No message is dispatched back, so the effect fits any message type T.
        actionCallback.onPartiesPartiesGuestOverviewLeaveSuccessAction(partyId, hostId, eventId, ticketIds, quantity,
                maxQuantity, displayType)
    }
}
