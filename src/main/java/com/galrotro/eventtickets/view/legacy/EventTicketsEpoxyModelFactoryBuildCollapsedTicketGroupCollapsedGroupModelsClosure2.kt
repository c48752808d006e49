/*
 * Builds the Epoxy model for a collapsed ticket group. It uses the same view model class as the
 * passes builder but keeps the grouped banners it is given.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal object EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsClosure2 : (
  EventTicket.Banner?,
  List<EventTicketGroup.GroupedTicketLevelBanner>,
  EventTicketsCollapsedTicketGroupPropsContainer,
  () -> Unit,
  String?
) -> EpoxyModel<*> {
  /**
   * The id is "ticket_groups_" plus the key, and a null key becomes "ticket_groups_null". The
   * prefix keeps these ids apart from the "passes_" ones.
   */
  override operator fun invoke(
    banner: EventTicket.Banner?,
    groupedTicketLevelBanners: List<EventTicketGroup.GroupedTicketLevelBanner>,
    ticketCellProps: EventTicketsCollapsedTicketGroupPropsContainer,
    onClick: () -> Unit,
    key: String?
  ): EpoxyModel<*> = EventTicketsCollapsedTicketGroupPassesContainerViewModel_()
    .id("ticket_groups_$key")
    .banner(banner)
    .onClick(onClick)
    .groupedTicketLevelBanners(groupedTicketLevelBanners)
    .ticketCellProps(ticketCellProps)
}
