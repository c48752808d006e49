package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Lets the user pick one of several groups with Google Pay passes.
 */
internal class EventTicketsPresenterImplOnGooglePayPassesClickedClosure(private val ticketGroups: List<EventTicketGroup>, private val multiUrl: String?) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openGooglePayPassesBottomSheet(ticketGroups, multiUrl)
    }
}
