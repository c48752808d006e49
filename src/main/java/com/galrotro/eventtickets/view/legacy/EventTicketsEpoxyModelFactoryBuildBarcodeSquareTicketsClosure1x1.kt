package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Info click of a square barcode ticket: opens the additional notes of its group. Does nothing when
 * the factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure1x1(
  private val factory: EventTicketsEpoxyModelFactory,
  private val ticketGroup: EventTicketGroup
) : () -> Unit {
  override fun invoke() {
    factory.listener?.openAdditionalInfo(ticketGroup)
  }
}
