package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Reports a failed widget load through the presenter's logger; the chain swallows it afterwards.
 */
internal class EventTicketsPresenterImplObserveTicketsAndWidgetsClosure7x1(private val presenter: EventTicketsPresenterImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.logger.e(EventTicketsPresenterImpl.TAG, "Widgets load error", error)
    }
}
