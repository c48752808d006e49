/*
 * Copies the captured connectivity flag into hasNetwork of the model it receives; all other fields
 * carry over unchanged.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Stores whether the network is connected.
 */
internal class EventTicketsPresenterImplStartClosure3x1(private val isConnected: Boolean) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(hasNetwork = isConnected)
}
