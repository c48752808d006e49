package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Click on the ticket icon of a square barcode ticket: opens that ticket. Does nothing when the
 * factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure1x4(
  private val factory: EventTicketsEpoxyModelFactory,
  private val ticket: EventTicket,
  private val ticketGroup: EventTicketGroup
) : () -> Unit {
  override fun invoke() {
    factory.listener?.openTicket(ticket, ticketGroup)
  }
}
