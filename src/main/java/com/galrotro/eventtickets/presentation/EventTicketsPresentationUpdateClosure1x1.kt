/*
 * Replaces the committed model's event-ticket state with a successful result holding the
 * cache-update data. The message must be OnEventTicketsCacheUpdate or the cast throws.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model
import com.galrotro.presentation.Async

class EventTicketsPresentationUpdateClosure1x1 (private val message: Message): (Model) -> Model {
    override fun invoke(commit: Model): Model {
        val eventTicketsAsync = Async.Success((message as Message.OnEventTicketsCacheUpdate).data)
        return commit.copy(eventTicketsAsync = eventTicketsAsync)
    }
}
