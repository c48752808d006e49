/*
 * Wraps the first-vertical-scroll callback in an oolong effect; calling the method only builds the
 * effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventListingsVerticalScrollFirstActionEffectService @Inject constructor(private val actionCallback: OnEventListingsVerticalScrollFirstAction) {
    /**
     * Dispatches no message back to the runtime.
     */
    fun <T> eventListingsVerticalScrollFirstEffect(eventId: Long, page: String? = null, pageViewId: String? = null) = effect<T> {
        actionCallback.onEventListingsVerticalScrollFirstAction(eventId, page, pageViewId)
    }
}
