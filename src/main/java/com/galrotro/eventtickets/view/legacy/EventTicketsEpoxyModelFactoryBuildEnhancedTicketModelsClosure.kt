package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.view.compose.EnhancedTicketItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsAdHocInformationProps
import java.util.TreeSet

/**
 * Maps each ticket to an enhanced item of quantity 1, with label, right button and ticket-level
 * banner always absent.
 */
internal class EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure(
  private val groupHasAdditionalNotes: Boolean,
  private val factory: EventTicketsEpoxyModelFactory,
  private val ticketGroup: EventTicketGroup
) : (EventTicket) -> EnhancedTicketItemProps {
  override fun invoke(ticket: EventTicket): EnhancedTicketItemProps {
    // Meta is copied into a TreeSet, so entries are ordered by their natural ordering and equal
    // entries collapse to one.
    val sortedMeta = SortedEventTicketGroupMetaFields(
      initialMetaValues = TreeSet(ticket.meta)
    )

    return EnhancedTicketItemProps(
      label = null,
      ticketAdHocInformation =
      ticket.notes?.takeIf(String::isNotEmpty)?.let(::EventTicketsAdHocInformationProps),
      onClick =
      EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure1x3(
        factory,
        ticketGroup,
        ticket
      ),
      metaFields = sortedMeta,
      quantity = 1,
      onAdditionalNotesClick = when {
        // Decided once per group by the caller rather than per ticket.
        groupHasAdditionalNotes ->
          EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure1x2(
            factory,
            ticketGroup
          )
        else -> null
      },
      rightButtonProps = null,
      eventTicketLevelBanner = null
    )
  }
}
