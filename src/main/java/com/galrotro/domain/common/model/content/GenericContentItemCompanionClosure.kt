/*
 * Builds the polymorphic serializer for GenericContent.Item, the root of the content item
 * hierarchy. A caller invokes the object to get a new serializer. When decoding, Json reads the
 * "data_type" key of each item object to choose one of eleven concrete subclasses. When encoding,
 * it writes that key with the subclass's serial name.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The suppressions and opt-in let this object call the library's internal sealed serializer
 * constructor directly.
 */
@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // The two arrays pair up by index, so ItemCarousel sits at index 1 in both, and adding or
        // reordering a subclass in only one array breaks that pairing. The leaves of ItemGeneric
        // are listed here in place of ItemGeneric itself, so each one resolves directly from the
        // same "data_type" key.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item",
            GenericContent.Item::class,
            arrayOf(
                GenericContent.Item.ItemAction::class,
                GenericContent.Item.ItemGeneric.ItemCarousel::class,
                GenericContent.Item.ItemGeneric.ItemDate::class,
                GenericContent.Item.ItemGeneric.ItemDefault::class,
                GenericContent.Item.ItemGeneric.ItemLocation::class,
                GenericContent.Item.ItemGeneric.ItemRow::class,
                GenericContent.Item.ItemGeneric.ItemString::class,
                GenericContent.Item.ItemGeneric.ItemTicketMeta::class,
                GenericContent.Item.ItemImage::class,
                GenericContent.Item.ItemLineItems::class,
                GenericContent.Item.ItemList::class,
            ),
            arrayOf(
                GenericContent.Item.ItemAction.serializer(),
                GenericContent.Item.ItemGeneric.ItemCarousel.serializer(),
                GenericContent.Item.ItemGeneric.ItemDate.serializer(),
                GenericContent.Item.ItemGeneric.ItemDefault.serializer(),
                GenericContent.Item.ItemGeneric.ItemLocation.serializer(),
                GenericContent.Item.ItemGeneric.ItemRow.serializer(),
                GenericContent.Item.ItemGeneric.ItemString.serializer(),
                GenericContent.Item.ItemGeneric.ItemTicketMeta.serializer(),
                GenericContent.Item.ItemImage.serializer(),
                GenericContent.Item.ItemLineItems.serializer(),
                GenericContent.Item.ItemList.serializer(),
            ),
            arrayOf(JsonClassDiscriminator("data_type"))
        ) as KSerializer<Any>
    }
}
