/*
 * Reports a decline failure to the listener with the stored incoming content. The Throwable is
 * received but not passed on.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming

internal class MyTicketsTransferAcceptControllerDeclineDisposableClosure8(
    private val listener: MyTicketsTransferAcceptController.Listener,
    private val content: MyTicketsBuzzfeedContentTransferIncoming
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        listener.onTransferDeclineError(content)
    }
}
