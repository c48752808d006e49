package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Additional notes of a collapsed enhanced group: opens the group's additional info. Does nothing
 * when the factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsClosure1x1(
  private val factory: EventTicketsEpoxyModelFactory,
  private val group: EventTicketGroup
) : () -> Unit {
  override fun invoke() {
    factory.listener?.openAdditionalInfo(group)
  }
}
