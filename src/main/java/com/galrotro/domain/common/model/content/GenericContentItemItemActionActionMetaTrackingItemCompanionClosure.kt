/*
 * Builds the polymorphic serializer for Meta.TrackingItem, whose only subclass is
 * EventTrackingItem.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemActionActionMetaTrackingItemCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Even with a single subclass, Json still requires the "type" key and accepts only
        // EventTrackingItem's serial name there, so any other value fails decoding. A new subclass
        // must be added to both arrays at the same index.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action.Meta.TrackingItem",
            GenericContent.Item.ItemAction.Action.Meta.TrackingItem::class,
            arrayOf(
                GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem::class,
            ),
            arrayOf(
                GenericContent.Item.ItemAction.Action.Meta.TrackingItem.EventTrackingItem.serializer(),
            ),
            arrayOf(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
