/*
 * Builds the enum serializer for CarouselItem.Type, giving its first constant the serial name
 * "featured_card".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemGenericItemCarouselCarouselItemTypeCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Names map to values() by position. The second entry is null, so the second constant
        // keeps its own Kotlin name when encoded and decoded. Both null annotation entries and the
        // final null add no annotations.
        return createAnnotatedEnumSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Type",
            GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Type.values(),
            arrayOf(
                "featured_card",
                null
            ),
            arrayOf(
                null,
                null
            ),
            null
        ) as KSerializer<Any>
    }
}
