package com.galrotro.java.tracker

/**
 * An interface to assist capturing callbacks from the Transfers: Accept tracking group [TsmActionGroupTransfersAccept].
 *
 * Tracks when a user accepted a transfer successfully.
 *
 * This object will be implemented by an external receiver and is meant to assist in capturing events
 * from the Transfers: Accept action group.
 *
 * Implementing the action for this object will ensure that it is called when the `Transfers: Accept Success` action is fired.
 *
 * @property onTransfersAcceptSuccessAction   Callback that is called when the `Transfers: Accept Success` action is fired.
 */
interface OnTransfersAcceptSuccessAction {
    /**
     * Only transferId is required. Unlike the error variant, this method carries no error code or
     * message, and its four optional values default to null.
     */
    fun onTransfersAcceptSuccessAction(
        transferId: Long,
        ticketGroupId: String? = null,
        eventId: Long? = null,
        uiOrigin: TsmEnumTransfersAcceptUiOrigin? = null,
        paymentType: TsmEnumTransfersAcceptPaymentType? = null,
    )
}
