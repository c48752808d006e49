/*
 * Gives a TreeSet of TicketMeta entries its own sorted-set type.
 */
package com.galrotro.eventtickets.core.constraint

import com.galrotro.domain.common.model.tickets.TicketMeta
import java.util.SortedSet
import java.util.TreeSet
import kotlin.jvm.JvmInline

/**
 * Every SortedSet call delegates to the wrapped TreeSet and keeps its ordering.
 */
@JvmInline
value class SortedEventTicketGroupMetaFields(
    private val qualifierFields: TreeSet<TicketMeta>
) : SortedSet<TicketMeta> by qualifierFields
