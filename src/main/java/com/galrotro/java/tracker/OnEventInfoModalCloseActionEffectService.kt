/*
 * Wraps the info-modal close callback in an oolong effect; the three flags reach the callback only
 * when it executes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventInfoModalCloseActionEffectService @Inject constructor(
    private val actionCallback: OnEventInfoModalCloseAction
) {
    fun <T> eventInfoModalCloseEffect(eventId: Long, isGa: Boolean, hasMap: Boolean) = effect<T> {
        actionCallback.onEventInfoModalCloseAction(eventId, isGa, hasMap)
    }
}
