/*
 * Defers the invite claim show callback into an Oolong effect, which runs when the runtime
 * executes it and dispatches no message back.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesInviteClaimShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesInviteClaimShowAction
) {

    public fun <T> partiesPartiesInviteClaimShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String
    ): Effect<T> = effect {
        actionCallback.onPartiesPartiesInviteClaimShowAction(partyId, hostId, eventId, ticketIds)
    }
}
