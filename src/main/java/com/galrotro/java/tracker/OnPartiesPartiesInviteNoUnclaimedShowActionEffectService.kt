/*
 * Defers one call to the injected OnPartiesPartiesInviteNoUnclaimedShowAction by packaging it,
 * with the four values given, as an Oolong effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesInviteNoUnclaimedShowActionEffectService @Inject constructor(private val actionCallback: OnPartiesPartiesInviteNoUnclaimedShowAction) {

    /**
     * Calling this only builds the effect; the receiver is invoked each time that effect is run,
     * always with the values captured here.
     */
    fun <T: Any> partiesPartiesInviteNoUnclaimedShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    ) = effect<T> { _, _ ->
            actionCallback.onPartiesPartiesInviteNoUnclaimedShowAction(
                partyId = partyId,
                hostId = hostId,
                eventId = eventId,
                ticketIds = ticketIds,
            )
        }
}
