/*
 * Captures a URL and passes it unchanged to the view's return tickets screen.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal class EventTicketsPresenterImplOnReturnTicketsClickedClosure(private val url: String) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openReturnTickets(url)
    }
}
