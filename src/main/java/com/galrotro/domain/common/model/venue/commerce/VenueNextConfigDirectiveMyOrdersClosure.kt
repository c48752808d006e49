// The annotated ObjectSerializer constructor is published, but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.venue.commerce

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Gives the MyOrders singleton the serial name "my_orders", the same underscore form used as its
 * discriminator value in the Directive sealed serializer. The "type" annotation is repeated so
 * that this descriptor matches that entry.
 */
@OptIn(ExperimentalSerializationApi::class)
internal object VenueNextConfigDirectiveMyOrdersClosure : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = ObjectSerializer(
    "my_orders",
    VenueNextConfig.Directive.MyOrders,
    arrayOf<Annotation>(JsonClassDiscriminator("type")),
  ) as KSerializer<Any>
}
