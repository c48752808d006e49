/*
 * Turns one ticket into enhanced-item props. Its meta is copied into a TreeSet and wrapped as
 * sorted qualifier fields, its notes become ad hoc info, and the click and info callbacks are
 * closures that capture the factory and group.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.view.compose.EnhancedTicketItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsAdHocInformationProps
import java.util.TreeSet

/**
 * Maps each ticket to an enhanced item of quantity 1, with the ticket-level banner and the parties
 * claimed row always absent.
 */
internal class EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure(
  private val groupHasAdditionalNotes: Boolean,
  private val factory: EventTicketsEpoxyModelFactory,
  private val ticketGroup: EventTicketGroup
) : (EventTicket) -> EnhancedTicketItemProps {
  override fun invoke(ticket: EventTicket): EnhancedTicketItemProps {
    // TreeSet orders the meta by TicketMeta's natural ordering and keeps entries that compare
    // equal only once.
    val sortedMeta = SortedEventTicketGroupMetaFields(
      qualifierFields = TreeSet(ticket.meta)
    )

    // Ad hoc info is built only for non-null, non-empty notes, so "" gives null.
    return EnhancedTicketItemProps(
      id = ticket.id,
      adHocInformation =
      ticket.notes?.takeIf(String::isNotEmpty)?.let { EventTicketsAdHocInformationProps(id = ticket.id, text = it) },
      onClick =
      EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure1x3(
        factory,
        ticketGroup,
        ticket
      ),
      sortedMetaFields = sortedMeta,
      ticketCount = 1,
      onInfoClicked = when {
        // The caller computes the notes flag and passes it in, so ticketGroup.additionalNotes is
        // not rechecked here. A false flag means there is no info action.
        groupHasAdditionalNotes ->
          EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure1x2(
            factory,
            ticketGroup
          )
        else -> null
      },
      banner = null,
      partiesClaimedProps = null
    )
  }
}
