/*
 * Handles a declined Transfer by reporting decline success to the listener with the stored
 * incoming content. The Transfer argument itself is not read.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.transfers.Transfer

internal class MyTicketsTransferAcceptControllerDeclineDisposableClosure7(
    private val listener: MyTicketsTransferAcceptController.Listener,
    private val content: MyTicketsBuzzfeedContentTransferIncoming
) : (Transfer) -> Unit {
    override fun invoke(declinedTransfer: Transfer) {
        listener.onTransferDeclineSuccess(content)
    }
}
