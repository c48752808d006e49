/*
 * Wraps the injected help-select tracking callback in an oolong effect, so update code can return
 * the tracking call and let the runtime run it later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnHelpSelectActionEffectService @Inject constructor(
    private val actionCallback: OnHelpSelectAction
) {

    /**
     * T only has to match the caller's message type, because the effect dispatches no message.
     */
    fun <T> helpSelectEffect(
        displayValue: TsmEnumHelpDisplayValue,
        eventId: Long,
        ticketGroupId: String,
        isEticket: Boolean,
        secondsUntilEvent: Long,
        orderId: String? = null,
        uiOrigin: TsmEnumHelpUiOrigin? = null
    ) = effect<T> {
        actionCallback.onHelpSelectAction(
            displayValue,
            eventId,
            ticketGroupId,
            isEticket,
            secondsUntilEvent,
            orderId,
            uiOrigin
        )
    }
}
