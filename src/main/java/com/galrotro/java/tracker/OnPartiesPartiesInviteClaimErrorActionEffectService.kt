/*
 * Wraps the invite claim error callback in an Oolong effect and mirrors its defaults, so callers
 * may pass only the error code and message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesInviteClaimErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesInviteClaimErrorAction
) {

    public fun <T> partiesPartiesInviteClaimErrorEffect(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null
    ): Effect<T> = effect {
        // Nulls reach the callback as nulls, because every argument is passed explicitly and the
        // callback's own defaults never apply.
        actionCallback.onPartiesPartiesInviteClaimErrorAction(errorCode, errorMessage, partyId, hostId, eventId, ticketIds, quantity, maxQuantity)
    }
}
