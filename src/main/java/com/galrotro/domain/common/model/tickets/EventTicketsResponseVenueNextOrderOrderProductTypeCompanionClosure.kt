/*
 * Builds the enum serializer for an order's product type, so the JSON carries capitalized names
 * such as "Food" rather than the Kotlin constant names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies the enum serializer for the order product type.
@OptIn(InternalSerializationApi::class)
internal object EventTicketsResponseVenueNextOrderOrderProductTypeCompanionClosure :
  () -> KSerializer<EventTicketsResponse.VenueNextOrder.Order.ProductType> {
  /**
   * Position decides the mapping, so the second declared constant encodes as "Merchandise".
   * Matching is exact, so a lowercase "food" fails to decode.
   */
  override fun invoke(): KSerializer<EventTicketsResponse.VenueNextOrder.Order.ProductType> =
    createAnnotatedEnumSerializer(
      "com.galrotro.domain.common.model.tickets.EventTicketsResponse.VenueNextOrder.Order.ProductType",
      EventTicketsResponse.VenueNextOrder.Order.ProductType.values(),
      arrayOf<String?>("Food", "Merchandise", "Experience"),
      arrayOf<Array<Annotation>?>(null, null, null),
      null
    )
}
