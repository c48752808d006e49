/*
 * Wraps the fullscreen view-from-seat tracking callback in an Oolong effect, so update logic can
 * return the report as data and the runtime makes the call later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnEventListingFullscreenVfsShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingFullscreenVfsShowAction,
) {
    fun <T> eventListingFullscreenVfsShowEffect(
        eventId: Long,
        listingId: String,
        isPano: Boolean,
    ): Effect<T> = effect {
        actionCallback.onEventListingFullscreenVfsShowAction(
            eventId = eventId,
            listingId = listingId,
            isPano = isPano,
        )
    }
}
