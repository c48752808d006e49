/*
 * Builds the Epoxy model for a collapsed passes group from the banner, cell props, click callback
 * and key that the caller supplies.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * The object holds no state, so one shared instance serves every call. The model id is "passes_"
 * plus the key, so a null key gives "passes_null" and two groups with equal keys get equal ids.
 */
internal object EventTicketsEpoxyModelFactoryBuildAdditionalPassesClosure2 : (
  EventTicket.Banner?,
  List<EventTicketGroup.GroupedTicketLevelBanner>,
  EventTicketsCollapsedTicketGroupPropsContainer,
  () -> Unit,
  String?
) -> EpoxyModel<*> {
  // The grouped banners are ignored here; passes are always shown without them
  override operator fun invoke(
    banner: EventTicket.Banner?,
    groupedTicketLevelBanners: List<EventTicketGroup.GroupedTicketLevelBanner>,
    ticketCellProps: EventTicketsCollapsedTicketGroupPropsContainer,
    onClick: () -> Unit,
    key: String?
  ): EpoxyModel<*> =
    EventTicketsCollapsedTicketGroupPassesContainerViewModel_()
      .id("passes_$key")
      .banner(banner)
      .onClick(onClick)
      .groupedTicketLevelBanners(emptyList())
      .ticketCellProps(ticketCellProps)
}
