package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Click on a square barcode ticket: taps the group with this ticket selected. Does nothing when the
 * factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure1x3(
  private val factory: EventTicketsEpoxyModelFactory,
  private val ticketGroup: EventTicketGroup,
  private val ticket: EventTicket
) : () -> Unit {
  override fun invoke() {
    factory.listener?.onItemTapped(ticketGroup, ticket)
  }
}
