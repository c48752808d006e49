/*
 * Records a failed event-ticket refresh, unless tickets already loaded, in which case the existing
 * Success is kept.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Message
import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model
import com.galrotro.presentation.Async

class EventTicketsPresentationUpdateClosure1x3 (private val message: Message): (Model) -> Model {
    override fun invoke(commit: Model): Model {
        // Any state other than Success becomes a Failure wrapping this message, which must be
        // OnEventTicketsRefreshFailed or the cast throws.
        val eventTicketsAsync = when(commit.eventTicketsAsync) {
            is Async.Failure, Async.Loading, Async.Uninitialized-> Async.Failure(message as Message.OnEventTicketsRefreshFailed)
            is Async.Success -> commit.eventTicketsAsync
        }

        return commit.copy(eventTicketsAsync = eventTicketsAsync)
    }
}
