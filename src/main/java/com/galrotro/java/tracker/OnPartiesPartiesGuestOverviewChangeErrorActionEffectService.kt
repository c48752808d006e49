/*
 * Turns the guest-overview change-error callback into an Oolong effect that update code can
 * return; the callback runs only when the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesGuestOverviewChangeErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesGuestOverviewChangeErrorAction
) {

    /**
     * Mirrors the interface's null defaults, so callers may pass just errorCode and errorMessage,
     * and any context they leave out reaches the callback as null.
     */
    fun <T> partiesPartiesGuestOverviewChangeErrorEffect(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType? = null
    ) = effect<T> {
        actionCallback.onPartiesPartiesGuestOverviewChangeErrorAction(
            errorCode = errorCode,
            errorMessage = errorMessage,
            partyId = partyId,
            hostId = hostId,
            eventId = eventId,
            ticketIds = ticketIds,
            quantity = quantity,
            maxQuantity = maxQuantity,
            displayType = displayType
        )
    }
}
