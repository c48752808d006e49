package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

internal class OnEventMapSearchToggleActionEffectService @Inject constructor(private
    val actionCallback: OnEventMapSearchToggleAction) {
    /**
     * Captures all four values now; the callback fires later when oolong runs the effect. The
     * effect never calls dispatch, so it dispatches no message.
     */
    fun <T> eventMapSearchToggleEffect(
        activityType: String,
        displayValue: String,
        eventId: Long,
        mapConfigId: Long
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? {
        return effect {
                actionCallback.onEventMapSearchToggleAction(
                    activityType = activityType,
                    displayValue = displayValue,
                    eventId = eventId,
                    mapConfigId = mapConfigId
                )
            }
    }
}
