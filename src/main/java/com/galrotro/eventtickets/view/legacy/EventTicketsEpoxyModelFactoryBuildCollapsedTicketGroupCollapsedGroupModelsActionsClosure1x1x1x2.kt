package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * Sell action of a collapsed ticket group: offers every ticket of the group for sale as part of a
 * party while one is managed. The loaded event is required (the cast throws otherwise). Does
 * nothing when the factory has no listener.
 */
internal class EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsActionsClosure1x1x1x2(
  private val factory: EventTicketsEpoxyModelFactory,
  private val group: EventTicketGroup
) : () -> Unit {
  override fun invoke() {
    factory.listener?.openSell(
      parent = (factory.eventData as DayOfEventData.Content<EventTicketsResponse>).response,
      ticketGroup = group,
      tickets = group.tickets,
      isParty = factory.viewModel.partiesStatus is PartiesStatus.Manage
    )
  }
}
