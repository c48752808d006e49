package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment

/**
 * Send button of the transfer for credit sheet: opens the send flow for the offered ticket group
 * with all of its tickets.
 */
internal class EventTicketsFragmentOnCreateCustomViewClosure2x10x4x1(
    private val fragment: EventTicketsFragment,
    private val ticketGroup: EventTicketGroup,
) : EventTicketsTransferForCreditFragment.Companion.Listener {
    override fun onClickSend() {
        fragment.presenter.navigateToSend(
            ticketGroup = ticketGroup,
            tickets = ticketGroup.tickets,
            canCreateParty = false,
            pageViewIdentifier = fragment.pageViewIdentifier,
        )
    }
}
