/*
 * Groups a collapsed ticket cell with optional banner data and a click callback. The banner
 * defaults to null and groupedBanners to an empty persistent list, so callers need only ticketCell
 * and onClick.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicket
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class EventTicketsCollapsedTicketGroupPassesContainerViewProps(
    val ticketCell: EventTicketsCollapsedTicketGroupProps,
    val banner: EventTicket.Banner? = null,
    val groupedBanners: ImmutableList<EventTicketsBannerCellProps> = persistentListOf(),
    val onClick: () -> Unit,
)
