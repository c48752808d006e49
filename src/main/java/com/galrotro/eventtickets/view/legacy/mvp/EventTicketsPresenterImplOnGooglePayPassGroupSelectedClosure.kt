package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Lets the user pick a pass of the group; a single group has no multi-pass url.
 */
internal class EventTicketsPresenterImplOnGooglePayPassGroupSelectedClosure(private val ticketGroup: EventTicketGroup) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openGooglePayPassesGroupBottomSheet(ticketGroup, null)
    }
}
