/*
 * Packages a host cancel dismiss report as an oolong Effect. The update returns it, and the
 * runtime later calls the injected callback with the arguments unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewCancelDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewCancelDismissAction
) {
    public fun <T> partiesPartiesHostOverviewCancelDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType
    ): Effect<T> = effect {
        // No message is dispatched back, so T stays unconstrained.
        actionCallback.onPartiesPartiesHostOverviewCancelDismissAction(partyId, hostId, eventId, ticketIds, quantity,
                maxQuantity, displayType)
    }
}
