/*
 * Supplies Ticket.Status's serializer through the library's internal enum factory, which the
 * suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the lazily cached serializer for Ticket.Status using its serial names.
@OptIn(InternalSerializationApi::class)
internal object TicketStatusCompanionClosure : () -> KSerializer<*> {
  /**
   * Names pair with Status.values() by position, so declaration order must match this list; four
   * nulls leave entries without annotations.
   */
  override fun invoke() =
      createAnnotatedEnumSerializer("com.galrotro.domain.common.model.tickets.Ticket.Status",
  Ticket.Status.values(), arrayOf<String?>("accepted", "available", "pending", "unavailable"), arrayOfNulls(4), null)
}
