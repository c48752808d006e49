/*
 * Bundles what a ticket detail item needs: the ticket, its sorted meta fields, an optional team
 * color and notes, and click callbacks that may be null.
 */
package com.galrotro.eventtickets.presentation.props

import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields

data class TicketsDetailItemProps(
    val ticket: EventTicket,
    val sortedMetaFields: SortedEventTicketGroupMetaFields,
    val primaryTeamColor: ColorHex?,
    val notes: String?,
    val onTicketClicked: (() -> Unit)?,
    val onInfoClicked: (() -> Unit)?
)
