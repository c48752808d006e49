// The annotated ObjectSerializer constructor is published, but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.venue.commerce

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serializes the Unknown singleton under its fully qualified class name rather than a short
 * snake_case value. This is the same serial name the Directive sealed serializer registers for it,
 * so encoding Unknown writes that full name into "type".
 */
@OptIn(ExperimentalSerializationApi::class)
internal object VenueNextConfigDirectiveUnknownClosure : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = ObjectSerializer(
    "com.galrotro.domain.common.model.venue.commerce.VenueNextConfig.Directive.Unknown",
    VenueNextConfig.Directive.Unknown,
    arrayOf<Annotation>(JsonClassDiscriminator("type")),
  ) as KSerializer<Any>
}
