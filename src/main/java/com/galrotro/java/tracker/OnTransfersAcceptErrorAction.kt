package com.galrotro.java.tracker

/**
 * An interface to assist capturing callbacks from the Transfers: Accept tracking group [TsmActionGroupTransfersAccept].
 *
 * Tracks any error occurred when accepting a transfer.
 *
 * This object will be implemented by an external receiver and is meant to assist in capturing events
 * from the Transfers: Accept action group.
 *
 * Implementing the action for this object will ensure that it is called when the `Transfers: Accept Error` action is fired.
 *
 * @property onTransfersAcceptErrorAction   Callback that is called when the `Transfers: Accept Error` action is fired.
 */
interface OnTransfersAcceptErrorAction {
    /**
     * transferId, errorCode and errorMessage are required; the other four default to null, so
     * callers may omit any of them. Defaults on an interface method apply to every implementation,
     * and overrides cannot redeclare them.
     */
    fun onTransfersAcceptErrorAction(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersAcceptUiOrigin? = null,
        paymentType: TsmEnumTransfersAcceptPaymentType? = null,
    )
}
