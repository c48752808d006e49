/*
 * Builds SortedEventTicketGroupMetaFields from ticket meta, ordered by TicketMeta's own
 * comparison.
 */
package com.galrotro.eventtickets.core.logic

import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import java.util.TreeSet
import javax.inject.Inject

interface SortEventTicketMetaFieldsLogic {
  operator fun invoke(ticketMeta: Collection<TicketMeta>): SortedEventTicketGroupMetaFields

  class Impl @Inject constructor() : SortEventTicketMetaFieldsLogic {
    /**
     * With no comparator, TreeSet uses TicketMeta's natural ordering; entries that compare as
     * equal are kept once, and an empty input gives an empty set.
     */
    override fun invoke(ticketMeta: Collection<TicketMeta>) = SortedEventTicketGroupMetaFields(
      qualifierFields = TreeSet<TicketMeta>(ticketMeta)
    )
  }
}
