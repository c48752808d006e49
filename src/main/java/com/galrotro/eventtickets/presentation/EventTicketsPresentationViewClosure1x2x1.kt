package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message

class EventTicketsPresentationViewClosure1x2x1(private val dispatch: (Message) -> Unit) : () -> Unit {
    /**
     * Retry of a failed tickets load: asks the presentation to refresh the tickets again.
     */
    override fun invoke() {
        dispatch(Message.OnEventTicketsRefreshRetried)
    }
}
