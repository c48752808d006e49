/*
 * Packages the invite claim dismiss callback as a deferred Oolong effect that passes the party,
 * host, event and ticket identifiers straight through.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesInviteClaimDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesInviteClaimDismissAction
) {

    public fun <T> partiesPartiesInviteClaimDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String
    ): Effect<T> = effect {
        // Called once each time the effect is executed, and it dispatches nothing.
        actionCallback.onPartiesPartiesInviteClaimDismissAction(partyId, hostId, eventId, ticketIds)
    }
}
