/*
 * Packages an error report as an Oolong effect that, when run, forwards the code, the message and
 * up to six optional values to the injected receiver.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesInviteUpdateErrorActionEffectService @Inject constructor(private val actionCallback: OnPartiesPartiesInviteUpdateErrorAction) {

    /**
     * Each optional argument defaults to null here and is always passed on explicitly, so the
     * receiver's own defaults are never used on this path; for example, calling with only
     * errorCode = 1 and a message delivers null for all six identifying values.
     */
    fun <T: Any> partiesPartiesInviteUpdateErrorEffect(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
    ) = effect<T> { _, _ ->
            actionCallback.onPartiesPartiesInviteUpdateErrorAction(
                errorCode = errorCode,
                errorMessage = errorMessage,
                partyId = partyId,
                hostId = hostId,
                eventId = eventId,
                ticketIds = ticketIds,
                quantity = quantity,
                maxQuantity = maxQuantity,
            )
        }
}
