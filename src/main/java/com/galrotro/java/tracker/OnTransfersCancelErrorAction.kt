package com.galrotro.java.tracker

/**
 * An interface to assist capturing callbacks from the Transfers: Cancel tracking group [TsmActionGroupTransfersCancel].
 *
 * Tracks any error that occurred when cancelling a transfer.
 *
 * This object will be implemented by an external receiver and is meant to assist in capturing events
 * from the Transfers: Cancel action group.
 *
 * Implementing the action for this object will ensure that it is called when the `Transfers: Cancel Error` action is fired.
 *
 * @property onTransfersCancelErrorAction   Callback that is called when the `Transfers: Cancel Error` action is fired.
 */
interface OnTransfersCancelErrorAction {
    /**
     * This signature has no paymentType, and its uiOrigin uses the Cancel enum rather than the
     * Accept one. transferId, errorCode and errorMessage are required.
     */
    fun onTransfersCancelErrorAction(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersCancelUiOrigin? = null,
    )
}
