/*
 * Builds a serializer for the CarouselItem.Unknown singleton, with the same serial name and "type"
 * class annotation as the one embedded in the CarouselItem serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemGenericItemCarouselCarouselItemUnknownClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // An object serializer writes an empty structure and returns the existing Unknown instance
        // when decoding, so no new object is ever created.
        return ObjectSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown",
            GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown,
            arrayOf(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
