/*
 * Defers a failed decline report into an oolong effect. When the runtime runs it, all six
 * arguments go unchanged to the injected OnTransfersDeclineErrorAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnTransfersDeclineErrorActionEffectService
@Inject
constructor(
    private val actionCallback: OnTransfersDeclineErrorAction
) {

    // Nothing is reported until the effect runs. It sends no message back, so T only has to fit
    // the caller's message type.
    fun <T> transfersDeclineErrorEffect(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersDeclineUiOrigin? = null,
    ) = effect<T> {
        actionCallback.onTransfersDeclineErrorAction(
            transferId = transferId,
            errorCode = errorCode,
            errorMessage = errorMessage,
            ticketGroupId = ticketGroupId,
            eventId = eventId,
            uiOrigin = uiOrigin
        )
    }
}
