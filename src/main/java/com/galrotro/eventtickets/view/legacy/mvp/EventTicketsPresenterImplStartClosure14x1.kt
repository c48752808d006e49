/*
 * Captures a view model at construction and pushes it into the view through setModel when invoked.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal class EventTicketsPresenterImplStartClosure14x1(private val viewModel: EventTicketsViewModel) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.setModel(viewModel)
    }
}
