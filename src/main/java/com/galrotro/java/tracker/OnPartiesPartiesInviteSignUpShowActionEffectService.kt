/*
 * Defers one call to the injected OnPartiesPartiesInviteSignUpShowAction by packaging it, with the
 * four values given, as an Oolong effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesInviteSignUpShowActionEffectService @Inject constructor(private val actionCallback: OnPartiesPartiesInviteSignUpShowAction) {

    /**
     * Both lambda arguments are ignored, so running the effect forwards only the four captured
     * values to the receiver, by name.
     */
    fun <T: Any> partiesPartiesInviteSignUpShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    ) = effect<T> { _, _ ->
            actionCallback.onPartiesPartiesInviteSignUpShowAction(
                partyId = partyId,
                hostId = hostId,
                eventId = eventId,
                ticketIds = ticketIds,
            )
        }
}
