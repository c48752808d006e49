package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Info click of an enhanced ticket: opens the additional info of its group. Does nothing when the
 * factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure1x2(
  private val factory: EventTicketsEpoxyModelFactory,
  private val ticketGroup: EventTicketGroup
) : () -> Unit {
  override fun invoke() {
    factory.listener?.openAdditionalInfo(ticketGroup)
  }
}
