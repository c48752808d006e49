/*
 * Turns a closing of the event sort-and-filter modal into an oolong Effect that forwards all five
 * arguments unchanged to the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnEventSortAndFilterModalCloseActionEffectService @Inject constructor(
    actionCallback: OnEventSortAndFilterModalCloseAction
) {
    private val actionCallback: OnEventSortAndFilterModalCloseAction = actionCallback

    /**
     * Calling this only builds the Effect; the callback runs when the runtime executes it, and no
     * message is dispatched, so T is free.
     */
    public fun <T : Any?> eventSortAndFilterModalCloseEffect(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String? = null,
        pageViewId: String? = null
    ): Effect<T> = effect {
        actionCallback.onEventSortAndFilterModalCloseAction(eventId = eventId, isGa = isGa, hasMap = hasMap, page = page, pageViewId = pageViewId)
    }
}
