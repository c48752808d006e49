@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.api.model.promotions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Builds the polymorphic serializer for [EventPromotion], telling subtypes apart by "content_type".
 * The constructor taking class annotations is published by the library but not public, hence the suppression.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object EventPromotionCompanionClosure : () -> KSerializer<*> {
    override fun invoke(): KSerializer<EventPromotion> {
        // The subclasses and subclassSerializers arrays are matched by position, so a new subtype
        // must go at the same index in both. A payload whose content_type matches no registered
        // subtype fails to decode here, unless the JSON configuration decides otherwise.
        return SealedClassSerializer(
            serialName = "com.galrotro.api.model.promotions.EventPromotion",
            baseClass = EventPromotion::class,
            subclasses = arrayOf(
                EventPromotion.EventDetail::class,
                EventPromotion.PriceDrop::class,
                EventPromotion.Unknown::class
            ),
            subclassSerializers = arrayOf(
                EventPromotion.EventDetail.serializer(),
                EventPromotion.PriceDrop.serializer(),
                EventPromotion.Unknown.serializer()
            ),
            classAnnotations = arrayOf(
                JsonClassDiscriminator("content_type")
            )
        )
    }
}
