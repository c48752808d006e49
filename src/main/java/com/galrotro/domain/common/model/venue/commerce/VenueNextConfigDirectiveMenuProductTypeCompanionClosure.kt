// createAnnotatedEnumSerializer is published, but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.venue.commerce

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Creates the enum serializer for Menu.ProductType. The names array is matched to values() by
 * position, so the first declared constant is written and read as "experience". Reordering the
 * constants without updating this array would move that name to a different constant.
 */
internal object VenueNextConfigDirectiveMenuProductTypeCompanionClosure : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = createAnnotatedEnumSerializer(
    "com.galrotro.domain.common.model.venue.commerce.VenueNextConfig.Directive.Menu.ProductType",
    VenueNextConfig.Directive.Menu.ProductType.values(),
    arrayOf<String?>(
      "experience",
    ),
    arrayOf<Array<Annotation>?>(
      null,
    ),
    null,
  ) as KSerializer<Any>
}
