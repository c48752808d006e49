/*
 * Defers the remove-ticket error tracking call into an oolong Effect, passing every argument in
 * declaration order to the injected callback when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewRemoveErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewRemoveErrorAction,
) {

    /**
     * Only errorCode and errorMessage are required, and each other field defaults to null and is
     * passed on as null. A call with just errorCode 500 and a message therefore reports those two
     * values and eight nulls. No message is dispatched.
     */
    fun <T> partiesPartiesHostOverviewRemoveErrorEffect(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        numAddOns: Long? = null,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType? = null,
    ): Effect<T> = effect { _ ->
        actionCallback.onPartiesPartiesHostOverviewRemoveErrorAction(
            errorCode,
            errorMessage,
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
