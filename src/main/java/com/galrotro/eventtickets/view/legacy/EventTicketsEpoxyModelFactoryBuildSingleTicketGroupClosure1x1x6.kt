package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x6(
  private val factory: EventTicketsEpoxyModelFactory
) : (EventTicketGroup?, EventTicket?) -> Unit {
  /**
   * Reports the ticket shown on screen; both arguments are required and a null throws.
   */
  override fun invoke(ticketGroup: EventTicketGroup?, eventTicket: EventTicket?) {
    factory.listener?.onTicketShown(ticketGroup!!, eventTicket!!)
  }
}
