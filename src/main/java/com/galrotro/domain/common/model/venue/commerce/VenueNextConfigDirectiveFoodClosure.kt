// The annotated ObjectSerializer constructor is published, but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.venue.commerce

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Returns a new ObjectSerializer for the Food singleton on each call. Decoding yields the existing
 * Food instance, and its serial name "food" matches the discriminator value used for Food in the
 * Directive sealed serializer.
 */
@OptIn(ExperimentalSerializationApi::class)
internal object VenueNextConfigDirectiveFoodClosure : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = ObjectSerializer(
    "food",
    VenueNextConfig.Directive.Food,
    arrayOf<Annotation>(JsonClassDiscriminator("type")),
  ) as KSerializer<Any>
}
