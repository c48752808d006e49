/*
 * Maps one ticket of a barcode group to rectangle-ticket props. For each ticket it derives the
 * parties-claimed data from the captured party and builds barcode data from the group's display
 * mode and the factory's colors and brightness setting. It then picks section/row/seat labels or
 * generic ones, and attaches click closures that capture the factory, group and ticket. The
 * tickets list is read only for its size.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps.Companion.mapToPartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps.Companion.shouldShowBarcodeCover
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.compose.BarcodeData
import com.galrotro.eventtickets.view.compose.EventTicketsAdHocInformationProps
import com.galrotro.eventtickets.view.compose.EventTicketsBarcodeLineItemComposables.isOnlySectionRowSeat
import com.galrotro.eventtickets.view.compose.EventTicketsBarcodeLineItemComposables.toBarcodeLabels
import com.galrotro.eventtickets.view.compose.EventTicketsRectangleTicketProps
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

internal class EventTicketsEpoxyModelFactoryBuildBarcodeRectangleTicketsClosure(
  private val party: PartyResponse?,
  private val ticketGroup: EventTicketGroup,
  private val factory: EventTicketsEpoxyModelFactory,
  private val tickets: List<EventTicket>
) : (EventTicket) -> EventTicketsRectangleTicketProps {
  override fun invoke(eventTicket: EventTicket): EventTicketsRectangleTicketProps {
    // With no party, data is null, so partiesClaimedProps is null and the same null value feeds
    // the barcode cover check below.
    val partiesClaimedPropsContainer = PartiesClaimedPropsContainer(
      data = party?.let {
        mapToPartiesClaimedProps(
          partyResponse = it,
          currentTicketId = eventTicket.id,
          currentUserId = factory.viewModel.userId
        )
      }
    )
    // The banner is copied with its id replaced by the ticket's id, and a null banner stays null.
    // isOnlyItem is true only for a one-ticket list, so with three tickets every cell gets false.
    return EventTicketsRectangleTicketProps(
      id = eventTicket.id,
      banner = eventTicket.banner?.copy(id = eventTicket.id),
      adHocInformation =
      eventTicket.notes?.takeIf(String::isNotNullOrEmpty)?.let { EventTicketsAdHocInformationProps(id = eventTicket.id, text = it) },
      onClick = EventTicketsEpoxyModelFactoryBuildBarcodeRectangleTicketsClosure1x7(
        factory,
        ticketGroup,
        eventTicket
      ),
      onClickInfo = when {
        // The info action exists only when the group's additionalNotes pass isNotNullOrEmpty.
        // Otherwise onClickInfo is null.
        ticketGroup.additionalNotes.isNotNullOrEmpty() ->
          EventTicketsEpoxyModelFactoryBuildBarcodeRectangleTicketsClosure1x1(
            factory,
            ticketGroup
          )
        else -> null
      },
      barcodeData = BarcodeData(
        ticket = eventTicket,
        displayMode = ticketGroup.displayMode,
        colors = factory.colors,
        brightnessModeEnabled = factory.viewModel.brightnessModeEnabled
      ),
      labels = if (eventTicket.meta.isOnlySectionRowSeat()) {
        // first throws NoSuchElementException if a SECTION, ROW or SEAT entry is missing, so this
        // branch relies on isOnlySectionRowSeat having seen all three.
        EventTicketsRectangleTicketProps.Labels.SectionRowSeat(
          section = eventTicket.meta.first { it.type == TicketMeta.Type.SECTION }.value,
          row = eventTicket.meta.first { it.type == TicketMeta.Type.ROW }.value,
          seat = eventTicket.meta.first { it.type == TicketMeta.Type.SEAT }.value
        )
      } else {
        // Every other meta mix goes through toBarcodeLabels, which needs the factory's context.
        EventTicketsRectangleTicketProps.Labels.Other(
          labels = eventTicket.meta.toBarcodeLabels(factory.context)
        )
      },
      partiesClaimedProps = partiesClaimedPropsContainer.data,
      isOnlyItem = tickets.size == 1,
      isBarcodeCovered = eventTicket.hasBarcodeDisplayValue() &&
        shouldShowBarcodeCover(partiesClaimedPropsContainer.data)
    )
  }
}
