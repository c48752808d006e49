/*
 * Listens to an acknowledgements Epoxy controller for one piece of My Tickets content and forwards
 * acknowledgement toggles and link clicks to the transformer's listener.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAcknowledgementsEpoxyController
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming

class MyTicketsEpoxyTransformerInternalTransformerGetModelClosure1x1(
    private val transformer: MyTicketsEpoxyTransformer,
    private val content: MyTicketsBuzzfeedContent,
) : TransferAcceptAcknowledgementsEpoxyController.Listener {
    override fun onAcknowledgementChange(acknowledgement: Acknowledgement.Explicit, newValue: Boolean) {
        // The cast throws unless content is a MyTicketsBuzzfeedContentTransferIncoming, so only
        // incoming-transfer content should get this listener. The transformer's listener is read
        // on every call, not captured at construction.
        transformer.listener.onAcknowledgementChanged(
            content as MyTicketsBuzzfeedContentTransferIncoming,
            acknowledgement,
            newValue,
        )
    }

    override fun launchLink(url: String) {
        transformer.listener.onLinkClicked(url)
    }
}
