/*
 * Square-layout counterpart of the rectangle builder. It maps one ticket to square-ticket props
 * with the same banner, barcode and info logic, but takes its labels from toSquareTicketLineItems
 * and adds a ticket-icon click closure. The party props are computed once per ticket and reused
 * for both the parties-claimed row and the barcode cover check.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.dayofevent.ui.view.hasBarcodeDisplayValue
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps.Companion.mapToPartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps.Companion.shouldShowBarcodeCover
import com.galrotro.eventtickets.view.compose.BarcodeData
import com.galrotro.eventtickets.view.compose.EventTicketsAdHocInformationProps
import com.galrotro.eventtickets.view.compose.EventTicketsSquareTicketProps
import com.galrotro.eventtickets.view.compose.toSquareTicketLineItems
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

internal class EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure(
  private val party: PartyResponse?,
  private val ticketGroup: EventTicketGroup,
  private val factory: EventTicketsEpoxyModelFactory,
  private val tickets: List<EventTicket>
) : (EventTicket) -> EventTicketsSquareTicketProps {
  override fun invoke(eventTicket: EventTicket): EventTicketsSquareTicketProps {
    // A null party gives null props, and shouldShowBarcodeCover then receives null as well.
    val partiesClaimedProps = party?.let {
      mapToPartiesClaimedProps(
        partyResponse = it,
        currentTicketId = eventTicket.id,
        currentUserId = factory.viewModel.userId
      )
    }
    // Null or "" notes give no ad hoc info. The icon closure takes (factory, eventTicket,
    // ticketGroup), while the onClick closure takes (factory, ticketGroup, eventTicket), so mind
    // the order when editing.
    return EventTicketsSquareTicketProps(
      id = eventTicket.id,
      banner = eventTicket.banner?.copy(id = eventTicket.id),
      adHocInformation = eventTicket.notes?.takeIf(String::isNotEmpty)
        ?.let { EventTicketsAdHocInformationProps(id = eventTicket.id, text = it) },
      onClick =
      EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure1x3(
        factory,
        ticketGroup,
        eventTicket
      ),
      ticketIconClickListener =
      EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure1x4(
        factory,
        eventTicket,
        ticketGroup
      ),
      onClickInfo =
      when {
        // The info action exists only when additionalNotes pass isNotNullOrEmpty. Otherwise it is
        // null.
        ticketGroup.additionalNotes.isNotNullOrEmpty() ->
          EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure1x1(
            factory,
            ticketGroup
          )
        else -> null
      },
      barcodeData =
      BarcodeData(
        ticket = eventTicket,
        displayMode = ticketGroup.displayMode,
        colors = factory.colors,
        brightnessModeEnabled = factory.viewModel.brightnessModeEnabled
      ),
      labels = eventTicket.meta.toSquareTicketLineItems(factory.context),
      partiesClaimedProps = partiesClaimedProps,
      isOnlyItem = tickets.size == 1,
      isBarcodeCovered =
      eventTicket.hasBarcodeDisplayValue() &&
        shouldShowBarcodeCover(partiesClaimedProps)
    )
  }
}
