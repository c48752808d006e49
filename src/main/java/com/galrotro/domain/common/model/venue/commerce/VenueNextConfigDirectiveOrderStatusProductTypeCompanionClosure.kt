// createAnnotatedEnumSerializer is published, but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.venue.commerce

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Creates the enum serializer for OrderStatus.ProductType by pairing names with values() in
 * declaration order: the first constant maps to "experience" and the second to "food". The null
 * annotation entries mean no per-constant annotations, and an input string that names no entry
 * fails to decode.
 */
internal object VenueNextConfigDirectiveOrderStatusProductTypeCompanionClosure : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = createAnnotatedEnumSerializer(
    "com.galrotro.domain.common.model.venue.commerce.VenueNextConfig.Directive.OrderStatus.ProductType",
    VenueNextConfig.Directive.OrderStatus.ProductType.values(),
    arrayOf<String?>(
      "experience",
      "food",
    ),
    arrayOf<Array<Annotation>?>(
      null,
      null,
    ),
    null,
  ) as KSerializer<Any>
}
