/*
 * Holds a list of ticket groups fixed at construction and, when applied to a view, opens the PDF
 * bottom sheet with that same list.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsPresenterImplOnPdfActionClickClosure(private val ticketGroups: List<EventTicketGroup>) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openPdfBottomSheet(ticketGroups)
    }
}
