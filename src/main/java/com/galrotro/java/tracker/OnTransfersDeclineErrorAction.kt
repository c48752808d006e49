/*
 * Sets the contract for reporting that declining a transfer failed;
 * OnTransfersDeclineErrorActionEffectService invokes it.
 */
package com.galrotro.java.tracker

interface OnTransfersDeclineErrorAction {
    fun onTransfersDeclineErrorAction(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersDeclineUiOrigin? = null,
    )
}
