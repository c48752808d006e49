/*
 * Looks up a group by id among ticket groups first, then among passes; null when neither holds it.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

internal fun EventTicketsResponse.ticketGroupOrPassWithId(id: String): EventTicketGroup? =
    ticketGroups?.data?.firstOrNull { it.id == id }
        ?: passes?.data?.firstOrNull { it.id == id }
