/*
 * Wraps the sell confirm show callback in an Oolong effect, so the callback fires only when the
 * runtime executes the returned effect, once per execution.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostSellConfirmShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostSellConfirmShowAction
) {

    public fun <T> partiesPartiesHostSellConfirmShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostSellConfirmDisplayType
    ): Effect<T> = effect {
        // Arguments are forwarded untouched and no message is dispatched, so T is unconstrained.
        actionCallback.onPartiesPartiesHostSellConfirmShowAction(partyId, hostId, eventId, quantity, maxQuantity, ticketIds, displayType)
    }
}
