package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model

class EventTicketsPresentationViewClosure1x1x1(
    private val model: Model,
    private val dispatch: (Message) -> Unit
) : (Boolean) -> Unit {
    /**
     * Reports a change of ticket group visibility; a value equal to the rendered model's is not sent again.
     */
    override fun invoke(anyGroupVisible: Boolean) {
        if (anyGroupVisible != model.isAnyTicketGroupVisible) {
            dispatch(Message.OnTicketGroupVisibilityChanged(anyGroupVisible))
        }
    }
}
