package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message

class EventTicketsPresentationViewClosure1x3(private val dispatch: (Message) -> Unit) : () -> Unit {
    /**
     * Called by the screen once its widgets have loaded.
     */
    override fun invoke() {
        dispatch(Message.OnEventWidgetsUpdate)
    }
}
