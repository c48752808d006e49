package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model

class EventTicketsPresentationUpdateClosure1x5(private val model: Model, private val message: Message) : (Model) -> Model {
    /**
     * Copies the committed model, not the captured one, so fields changed in between are
     * kept; the cast requires OnTicketGroupVisibilityChanged.
     */
    override fun invoke(commit: Model): Model =
        commit.copy(isAnyTicketGroupVisible = (message as Message.OnTicketGroupVisibilityChanged).isAnyTicketGroupVisible)
}
