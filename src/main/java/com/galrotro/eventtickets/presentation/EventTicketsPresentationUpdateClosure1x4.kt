/*
 * Puts event tickets into Async.Loading on the committed model, so the view closure renders
 * AsyncProps.Loading.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model
import com.galrotro.presentation.Async

object EventTicketsPresentationUpdateClosure1x4: (Model) -> Model {
    override fun invoke(commit: Model): Model {
        return commit.copy(eventTicketsAsync = Async.Loading)
    }
}
