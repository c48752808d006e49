/*
 * Wraps the show callback in an oolong effect; the callback runs only when the effect executes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventConciergeShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventConciergeShowAction
) {
    fun <T> eventConciergeShowEffect(eventId: Long) = effect<T> {
        actionCallback.onEventConciergeShowAction(eventId)
    }
}
