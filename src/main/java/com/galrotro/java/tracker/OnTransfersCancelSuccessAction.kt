package com.galrotro.java.tracker

/**
 * An interface to assist capturing callbacks from the Transfers: Cancel tracking group [TsmActionGroupTransfersCancel].
 *
 * Track when a user cancelled a transfer successfully.
 *
 * This object will be implemented by an external receiver and is meant to assist in capturing events
 * from the Transfers: Cancel action group.
 *
 * Implementing the action for this object will ensure that it is called when the `Transfers: Cancel Success` action is fired.
 *
 * @property onTransfersCancelSuccessAction Callback that is called when the `Transfers: Cancel Success` action is fired.
 */
interface OnTransfersCancelSuccessAction {
    /**
     * The optional order here is domainSlug, eventId, ticketGroupId, which differs from the error
     * variant. Named arguments avoid mixing up the two String values.
     */
    fun onTransfersCancelSuccessAction(
        transferId: Long,
        domainSlug: String? = null,
        eventId: Long? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumTransfersCancelUiOrigin? = null,
    )
}
