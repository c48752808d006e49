/*
 * Wraps a successful decline report in an oolong effect. Running it forwards the arguments to the
 * injected OnTransfersDeclineSuccessAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnTransfersDeclineSuccessActionEffectService
@Inject
constructor(
    private val actionCallback: OnTransfersDeclineSuccessAction
) {

    // Only transferId is required; the other values stay null unless given. The effect dispatches
    // nothing.
    fun <T> transfersDeclineSuccessEffect(
        transferId: Long,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersDeclineUiOrigin? = null,
    ) = effect<T> {
        actionCallback.onTransfersDeclineSuccessAction(
            transferId = transferId,
            ticketGroupId = ticketGroupId,
            eventId = eventId,
            uiOrigin = uiOrigin
        )
    }
}
