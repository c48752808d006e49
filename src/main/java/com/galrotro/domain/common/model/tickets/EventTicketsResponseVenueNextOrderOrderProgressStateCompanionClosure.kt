/*
 * Builds the enum serializer for an order's progress state and pairs the declared constants with
 * eight capitalized JSON strings, from "Error" to "Pickup".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies the enum serializer for the order progress state.
@OptIn(InternalSerializationApi::class)
internal object EventTicketsResponseVenueNextOrderOrderProgressStateCompanionClosure :
  () -> KSerializer<EventTicketsResponse.VenueNextOrder.Order.Progress.State> {
  /**
   * Both arrays hold eight entries, one for each constant in declaration order. Reordering the
   * enum changes which string each constant writes; for example, the fourth constant now encodes
   * as "Confirmed". A state string that is not listed fails decoding and is not mapped to a
   * fallback.
   */
  override fun invoke(): KSerializer<EventTicketsResponse.VenueNextOrder.Order.Progress.State> =
    createAnnotatedEnumSerializer(
      "com.galrotro.domain.common.model.tickets.EventTicketsResponse.VenueNextOrder.Order.Progress.State",
      EventTicketsResponse.VenueNextOrder.Order.Progress.State.values(),
      arrayOf<String?>(
        "Error",
        "Cancelled",
        "Refund",
        "Confirmed",
        "Preparing",
        "Complete",
        "Delivery",
        "Pickup"
      ),
      arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null),
      null
    )
}
