package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model

class EventTicketsPresentationUpdateClosure1x5(private val model: Model, private val message: Message) : (Model) -> Model {
    /**
     * Copies the captured model, not the committed one, so fields changed in between are
     * overwritten; the cast requires OnTicketGroupVisibilityChanged.
     */
    override fun invoke(commit: Model): Model =
        model.copy(isAnyTicketGroupVisible = (message as Message.OnTicketGroupVisibilityChanged).isAnyTicketGroupVisible)
}
