/*
 * Handles an accepted Transfer by reporting success to the listener with the incoming content it
 * was built with. The Transfer argument itself is not read.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.transfers.Transfer

internal class MyTicketsTransferAcceptControllerAcceptDisposableClosure7(
    private val listener: MyTicketsTransferAcceptController.Listener,
    private val transfer: MyTicketsBuzzfeedContentTransferIncoming
) : (Transfer) -> Unit {
    override fun invoke(acceptedTransfer: Transfer) {
        listener.onTransferAcceptSuccess(transfer)
    }
}
