// The annotated serializer constructors are published, but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.venue.commerce

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlin.reflect.KClass

/**
 * Builds the polymorphic serializer for VenueNextConfig.Directive, which reads and writes the
 * concrete case from a JSON property named "type". The subclass array and the serializer array are
 * parallel, so index i of one must describe index i of the other. SealedClassSerializer rejects
 * arrays of different lengths and subclasses that share a serial name.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VenueNextConfigDirectiveCompanionClosure : () -> KSerializer<Any> {
  /**
   * Each call constructs a fresh serializer. Singleton cases use ObjectSerializer with an explicit
   * serial name that becomes the discriminator value, so {"type":"my_orders"} decodes to MyOrders,
   * while Unknown carries its fully qualified name instead. Data class cases delegate to their own
   * generated serializer(). The cast to KSerializer<Any> is unchecked, so the compiler no longer
   * verifies that encoded values are Directives.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer(
    "com.galrotro.domain.common.model.venue.commerce.VenueNextConfig.Directive",
    VenueNextConfig.Directive::class,
    arrayOf<KClass<out VenueNextConfig.Directive>>(
      VenueNextConfig.Directive.Concessions::class,
      VenueNextConfig.Directive.Experiences::class,
      VenueNextConfig.Directive.Food::class,
      VenueNextConfig.Directive.Menu::class,
      VenueNextConfig.Directive.MyOrders::class,
      VenueNextConfig.Directive.OrderStatus::class,
      VenueNextConfig.Directive.TransferStatus::class,
      VenueNextConfig.Directive.Unknown::class,
      VenueNextConfig.Directive.Wallet::class,
    ),
    arrayOf<KSerializer<out VenueNextConfig.Directive>>(
      ObjectSerializer(
        "concessions",
        VenueNextConfig.Directive.Concessions,
        arrayOf<Annotation>(JsonClassDiscriminator("type")),
      ),
      VenueNextConfig.Directive.Experiences.serializer(),
      ObjectSerializer(
        "food",
        VenueNextConfig.Directive.Food,
        arrayOf<Annotation>(JsonClassDiscriminator("type")),
      ),
      VenueNextConfig.Directive.Menu.serializer(),
      ObjectSerializer(
        "my_orders",
        VenueNextConfig.Directive.MyOrders,
        arrayOf<Annotation>(JsonClassDiscriminator("type")),
      ),
      VenueNextConfig.Directive.OrderStatus.serializer(),
      VenueNextConfig.Directive.TransferStatus.serializer(),
      ObjectSerializer(
        "com.galrotro.domain.common.model.venue.commerce.VenueNextConfig.Directive.Unknown",
        VenueNextConfig.Directive.Unknown,
        arrayOf<Annotation>(JsonClassDiscriminator("type")),
      ),
      ObjectSerializer(
        "wallet",
        VenueNextConfig.Directive.Wallet,
        arrayOf<Annotation>(JsonClassDiscriminator("type")),
      ),
    ),
    arrayOf<Annotation>(JsonClassDiscriminator("type")),
  ) as KSerializer<Any>
}
