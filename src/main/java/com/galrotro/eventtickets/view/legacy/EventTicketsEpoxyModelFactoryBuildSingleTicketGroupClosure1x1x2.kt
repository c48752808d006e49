package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

internal class EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x2(
  private val factory: EventTicketsEpoxyModelFactory
) : (
  EventTicketsResponse?,
  EventTicketGroup?,
  Boolean?
) -> Unit {
  /**
   * All three arguments are required despite nullable types; a null value throws. The whole group
   * is offered for sale.
   */
  override fun invoke(
    eventTicketsResponse: EventTicketsResponse?,
    ticketGroup: EventTicketGroup?,
    isParty: Boolean?
  ) {
    factory.listener?.openSell(
      parent = eventTicketsResponse!!,
      ticketGroup = ticketGroup!!,
      tickets = ticketGroup.tickets,
      isParty = isParty!!
    )
  }
}
