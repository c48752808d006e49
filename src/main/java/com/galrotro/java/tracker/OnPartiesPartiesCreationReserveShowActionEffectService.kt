/*
 * Turns the injected reserve-show callback into an Oolong effect that an update function can
 * return instead of calling the tracker itself.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesCreationReserveShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationReserveShowAction
) {

    /**
     * Nothing is tracked until the runtime runs the returned effect.
     */
    fun <T> partiesPartiesCreationReserveShowEffect(
        hostId: Long,
        eventId: Long,
        displayType: TsmEnumPartiesPartiesCreationReserveDisplayType
    ) = effect<T> {
        actionCallback.onPartiesPartiesCreationReserveShowAction(
            hostId = hostId,
            eventId = eventId,
            displayType = displayType
        )
    }
}
