/*
 * Builds the polymorphic serializer for a carousel's CarouselItem, which is either a FeaturedCard
 * or the Unknown object. Json selects between them by the "type" key. Unknown is handled by an
 * object serializer that decodes to the single Unknown instance and encodes no fields besides the
 * discriminator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemGenericItemCarouselCarouselItemCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // The second serializer matches the standalone Unknown serializer in both name and
        // annotation. Its serial name is the full class path given here, so only a "type" holding
        // that exact string selects Unknown, and any other unlisted value fails decoding.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem",
            GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem::class,
            arrayOf(
                GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard::class,
                GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown::class,
            ),
            arrayOf(
                GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.FeaturedCard.serializer(),
                ObjectSerializer(
                    "com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown",
                    GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown,
                    arrayOf(JsonClassDiscriminator("type"))
                ),
            ),
            arrayOf(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
