package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

sealed class TicketsCarouselViewModel {
    /**
     * Singleton for the case with nothing to show.
     */
    object NoContentViewModel : TicketsCarouselViewModel()

    /**
     * Only parent, ticketGroup and partiesStatus are required; tickets defaults to empty, index
     * and userId to null, so callers must handle a missing position or user.
     */
    data class ContentViewModel(
        val parent: EventTicketsResponse,
        val ticketGroup: EventTicketGroup,
        val tickets: List<EventTicket> = emptyList(),
        val index: Int? = null,
        val partiesStatus: PartiesStatus,
        val brightnessModeEnabled: Boolean = false,
        val userId: Long? = null
    ) : TicketsCarouselViewModel() {
        /**
         * Same response, group, tickets, parties status and user: a model that differs only in
         * the scroll index or the brightness flag shows the same content.
         */
        fun sameContent(other: ContentViewModel): Boolean =
            parent == other.parent &&
                ticketGroup == other.ticketGroup &&
                tickets == other.tickets &&
                partiesStatus == other.partiesStatus &&
                userId == other.userId
    }
}
