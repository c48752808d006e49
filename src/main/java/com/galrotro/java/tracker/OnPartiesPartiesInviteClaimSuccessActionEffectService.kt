/*
 * Wraps one call to the injected OnPartiesPartiesInviteClaimSuccessAction in an Oolong effect, so
 * update code can return the call as a deferred side effect instead of calling the receiver
 * directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesInviteClaimSuccessActionEffectService @Inject constructor(private val actionCallback: OnPartiesPartiesInviteClaimSuccessAction) {

    /**
     * The lambda ignores both arguments it is given, so running the effect only forwards the six
     * captured values to the receiver, by name.
     */
    fun <T: Any> partiesPartiesInviteClaimSuccessEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    ) = effect<T> { _, _ ->
            actionCallback.onPartiesPartiesInviteClaimSuccessAction(
                partyId = partyId,
                hostId = hostId,
                eventId = eventId,
                ticketIds = ticketIds,
                quantity = quantity,
                maxQuantity = maxQuantity,
            )
        }
}
