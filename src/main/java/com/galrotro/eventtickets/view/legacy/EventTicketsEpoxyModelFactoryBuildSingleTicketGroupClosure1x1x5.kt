package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x5(
  private val factory: EventTicketsEpoxyModelFactory
) : (EventTicketGroup?) -> Unit {
  /**
   * Opens the group's additional info; a null group throws.
   */
  override fun invoke(ticketGroup: EventTicketGroup?) {
    factory.listener?.openAdditionalInfo(ticketGroup!!)
  }
}
