/*
 * Builds the polymorphic serializer for ItemGeneric, the branch of Item that holds seven display
 * items such as ItemCarousel, ItemDate and ItemRow. It reads the same "data_type" key as the Item
 * serializer. An item object can therefore be decoded through either serializer when its value
 * names a generic subclass.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemGenericCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Subclasses and serializers pair by index and list the same seven entries, in the same
        // order, as the ItemGeneric part of the Item serializer. A subclass added here must also
        // be added there to be reachable from the Item serializer.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric",
            GenericContent.Item.ItemGeneric::class,
            arrayOf(
                GenericContent.Item.ItemGeneric.ItemCarousel::class,
                GenericContent.Item.ItemGeneric.ItemDate::class,
                GenericContent.Item.ItemGeneric.ItemDefault::class,
                GenericContent.Item.ItemGeneric.ItemLocation::class,
                GenericContent.Item.ItemGeneric.ItemRow::class,
                GenericContent.Item.ItemGeneric.ItemString::class,
                GenericContent.Item.ItemGeneric.ItemTicketMeta::class,
            ),
            arrayOf(
                GenericContent.Item.ItemGeneric.ItemCarousel.serializer(),
                GenericContent.Item.ItemGeneric.ItemDate.serializer(),
                GenericContent.Item.ItemGeneric.ItemDefault.serializer(),
                GenericContent.Item.ItemGeneric.ItemLocation.serializer(),
                GenericContent.Item.ItemGeneric.ItemRow.serializer(),
                GenericContent.Item.ItemGeneric.ItemString.serializer(),
                GenericContent.Item.ItemGeneric.ItemTicketMeta.serializer(),
            ),
            arrayOf(JsonClassDiscriminator("data_type"))
        ) as KSerializer<Any>
    }
}
