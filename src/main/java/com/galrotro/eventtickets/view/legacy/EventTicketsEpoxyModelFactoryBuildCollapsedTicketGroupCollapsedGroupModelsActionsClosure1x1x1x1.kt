package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Send action of a collapsed ticket group: sends every ticket of the group; a party can be created
 * only while the event is in party creation. Does nothing when the factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsActionsClosure1x1x1x1(
  private val factory: EventTicketsEpoxyModelFactory,
  private val group: EventTicketGroup
) : () -> Unit {
  override fun invoke() {
    factory.listener?.openSend(
      ticketGroup = group,
      tickets = group.tickets,
      canCreateParty = factory.viewModel.partiesStatus == PartiesStatus.Creation
    )
  }
}
