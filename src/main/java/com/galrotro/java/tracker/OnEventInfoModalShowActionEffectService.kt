/*
 * Wraps the info-modal show callback in an oolong effect; the callback runs only when the effect
 * executes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventInfoModalShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventInfoModalShowAction
) {
    fun <T> eventInfoModalShowEffect(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String? = null,
        pageViewId: String? = null,
    ) = effect<T> {
        // Positional arguments must follow the interface's parameter order.
        actionCallback.onEventInfoModalShowAction(
            eventId,
            isGa,
            hasMap,
            page,
            pageViewId
        )
    }
}
