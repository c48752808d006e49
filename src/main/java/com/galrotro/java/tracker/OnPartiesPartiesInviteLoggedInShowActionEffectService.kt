/*
 * Defers one call to the injected OnPartiesPartiesInviteLoggedInShowAction by packaging it, with
 * the four values given, as an Oolong effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesInviteLoggedInShowActionEffectService @Inject constructor(private val actionCallback: OnPartiesPartiesInviteLoggedInShowAction) {

    /**
     * Nothing reaches the receiver when this method returns; the call happens each time the
     * returned effect is run, with the same captured values.
     */
    fun <T: Any> partiesPartiesInviteLoggedInShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    ) = effect<T> { _, _ ->
            actionCallback.onPartiesPartiesInviteLoggedInShowAction(
                partyId = partyId,
                hostId = hostId,
                eventId = eventId,
                ticketIds = ticketIds,
            )
        }
}
