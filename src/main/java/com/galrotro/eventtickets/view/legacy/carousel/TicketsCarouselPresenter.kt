/*
 * Contract the carousel view uses to drive its presenter. setData supplies the event, group,
 * optional ticket and optional user ids. The remaining methods handle navigating back, selling,
 * sending, party overview and notes screens, and opening a ticket.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

interface TicketsCarouselPresenter : Presenter<TicketsCarouselView> {
    fun setData(eventId: String, ticketGroupId: String, ticketId: String?, userId: String?)
    fun navigateBack()
    fun navigateToSell(
        parent: EventTicketsResponse,
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        isParty: Boolean
    )

    fun navigateToPartyOverview(eventId: Long, partyId: Long)
    fun navigateToAdditionalNotes(eventId: String?, ticketGroup: EventTicketGroup, pageViewId: PageViewId)
    /**
     * canCreateParty and the page view id are passed through alongside the selected tickets.
     */
    fun navigateToSend(ticketGroup: EventTicketGroup, tickets: List<EventTicket>, canCreateParty: Boolean, pageViewId: PageViewId)
    fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup)
}
