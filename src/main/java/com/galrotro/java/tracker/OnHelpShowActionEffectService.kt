/*
 * Builds an oolong effect that, when the runtime runs it, passes the help-show tracking arguments
 * unchanged to the injected OnHelpShowAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnHelpShowActionEffectService @Inject constructor(
    private val actionCallback: OnHelpShowAction
) {

    fun <T> helpShowEffect(
        hasChatOption: Boolean,
        eventId: Long,
        ticketGroupId: String,
        isEticket: Boolean,
        secondsUntilEvent: Long,
        orderId: String? = null,
        uiOrigin: TsmEnumHelpUiOrigin? = null
    ) = effect<T> {
        // Runs only when the effect is executed, not when helpShowEffect is called; orderId and
        // uiOrigin stay null unless given.
        actionCallback.onHelpShowAction(
            hasChatOption,
            eventId,
            ticketGroupId,
            isEticket,
            secondsUntilEvent,
            orderId,
            uiOrigin
        )
    }
}
