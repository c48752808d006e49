/*
 * Marks widgets as loaded by setting eventWidgetsAsync to Async.Success(Unit) on the committed
 * model, keeping every other field.
 */
package com.galrotro.eventtickets.presentation

import com.galrotro.eventtickets.presentation.EventTicketsPresentation.Model
import com.galrotro.presentation.Async

object EventTicketsPresentationUpdateClosure1x2: (Model) -> Model {
    override fun invoke(commit: Model): Model {
        return commit.copy(
            eventWidgetsAsync = Async.Success(Unit)
        )
    }
}
