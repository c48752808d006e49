/*
 * Defines what the single ticket group view needs from each ticket it shows, including its click
 * handler.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicket

public interface EventTicketsSingleTicketGroupTicket {
    public val id: String
    public val banner: EventTicket.Banner?
    public val adHocInformation: EventTicketsAdHocInformationProps?
    public val onClick: () -> Unit
}
