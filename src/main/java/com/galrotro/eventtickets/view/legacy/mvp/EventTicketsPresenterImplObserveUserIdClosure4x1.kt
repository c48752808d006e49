package com.galrotro.eventtickets.view.legacy.mvp

import arrow.core.Option

/**
 * Stores the signed-in user id; no user leaves it null.
 */
internal class EventTicketsPresenterImplObserveUserIdClosure4x1(private val userId: Option<Long>) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(userId = userId.orNull())
}
