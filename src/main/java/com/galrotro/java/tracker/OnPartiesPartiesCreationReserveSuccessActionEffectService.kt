/*
 * Packages the reserve-success callback as an Oolong effect, letting update code return the
 * tracking call rather than make it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesCreationReserveSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationReserveSuccessAction
) {

    /**
     * T only fits the caller's message type; the block never calls dispatch, so the effect yields
     * no message.
     */
    fun <T> partiesPartiesCreationReserveSuccessEffect(
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesCreationReserveDisplayType
    ) = effect<T> {
        actionCallback.onPartiesPartiesCreationReserveSuccessAction(
            hostId = hostId,
            eventId = eventId,
            quantity = quantity,
            maxQuantity = maxQuantity,
            displayType = displayType
        )
    }
}
