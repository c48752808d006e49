package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * An interface to assist capturing callbacks from the Transfers: Create tracking group [TsmActionGroupTransfersCreate].
 *
 * Tracks any error that occurred when creating a transfer.
 *
 * This object will be implemented by an external receiver and is meant to assist in capturing events
 * from the Transfers: Create action group.
 *
 * Implementing the action for this object will ensure that it is called when the `Transfers: Create Error` action is fired.
 *
 * @property onTransfersCreateErrorAction Callback that is called when the `Transfers: Create Error` action is fired.
 */
interface OnTransfersCreateErrorAction {
    /**
     * Five values are required here, including pricePerTicket as a BigDecimal, which keeps exact
     * decimal amounts such as 12.50 without floating-point rounding. Unlike the other actions,
     * this one has no transferId. The last five values default to null.
     */
    fun onTransfersCreateErrorAction(
        errorCode: Long,
        errorMessage: String,
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        domainSlug: String? = null,
        recipientType: TsmEnumTransfersCreateRecipientType? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumTransfersCreateUiOrigin? = null,
        viewMode: TsmEnumTransfersCreateViewMode? = null,
    )
}
