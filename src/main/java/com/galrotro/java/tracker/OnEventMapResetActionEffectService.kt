/*
 * Turns the injected map-reset callback into an oolong effect. Both IDs are captured when the
 * effect is built, and the callback fires when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

internal class OnEventMapResetActionEffectService @Inject constructor(private val actionCallback: OnEventMapResetAction) {
    fun <T> eventMapResetEffect(
        eventId: Long,
        mapConfigId: Long
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? {
        // The effect never dispatches a message.
        return effect {
                actionCallback.onEventMapResetAction(
                    eventId = eventId,
                    mapConfigId = mapConfigId
                )
            }
    }
}
