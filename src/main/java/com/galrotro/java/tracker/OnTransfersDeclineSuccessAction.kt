/*
 * Sets the contract for a successful decline, which OnTransfersDeclineSuccessActionEffectService
 * calls inside an effect.
 */
package com.galrotro.java.tracker

interface OnTransfersDeclineSuccessAction {
    fun onTransfersDeclineSuccessAction(
        transferId: Long,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersDeclineUiOrigin? = null,
    )
}
