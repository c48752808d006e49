/*
 * Defers the sell confirm dismiss callback inside an Oolong effect built fresh per call, passing
 * all seven arguments through in the same order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostSellConfirmDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostSellConfirmDismissAction
) {

    public fun <T> partiesPartiesHostSellConfirmDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostSellConfirmDisplayType
    ): Effect<T> = effect {
        // Nothing is dispatched back, so the message type T is free, and quantity is not checked
        // against maxQuantity here.
        actionCallback.onPartiesPartiesHostSellConfirmDismissAction(partyId, hostId, eventId, quantity, maxQuantity, ticketIds, displayType)
    }
}
