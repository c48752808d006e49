/*
 * Wraps the dismiss callback in an oolong effect, so the call happens only when the runtime
 * executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventConciergeDismissActionEffectService @Inject constructor(
    private val actionCallback: OnEventConciergeDismissAction
) {
    fun <T> eventConciergeDismissEffect(eventId: Long) = effect<T> {
        actionCallback.onEventConciergeDismissAction(eventId)
    }
}
