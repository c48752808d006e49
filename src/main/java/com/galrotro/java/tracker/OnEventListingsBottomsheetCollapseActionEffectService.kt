/*
 * Packs the listings-bottom-sheet collapse report into an Oolong effect. The injected callback
 * runs only when the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnEventListingsBottomsheetCollapseActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingsBottomsheetCollapseAction,
) {
    fun <T> eventListingsBottomsheetCollapseEffect(
        eventId: Long,
        page: String? = null,
        pageViewId: String? = null,
    ): Effect<T> = effect {
        // Forwarding by name passes page and pageViewId as given, so null reaches the callback
        // when they are left out.
        actionCallback.onEventListingsBottomsheetCollapseAction(
            eventId = eventId,
            page = page,
            pageViewId = pageViewId,
        )
    }
}
