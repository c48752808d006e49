/*
 * Send callback that opens the send flow for the one ticket at the given index of the given group.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x3(
  private val factory: EventTicketsEpoxyModelFactory
) : (
  EventTicketGroup?,
  Int?,
  Boolean?
) -> Unit {
  override fun invoke(
    ticketGroup: EventTicketGroup?,
    index: Int?,
    hasPartyContext: Boolean?
  ) {
    // No argument is evaluated while the listener is null. Otherwise a null argument throws
    // NullPointerException, and an index outside tickets throws IndexOutOfBoundsException.
    factory.listener?.openSend(
      ticketGroup = ticketGroup!!,
      tickets = listOf(ticketGroup.tickets[index!!]),
      canCreateParty = hasPartyContext!!
    )
  }
}
