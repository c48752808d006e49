package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Puts the header built from the initial content into the model.
 */
internal class EventTicketsPresenterImplStartClosure1x1(private val headerViewModel: EventTicketsHeaderViewModel) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(header = headerViewModel)
}
