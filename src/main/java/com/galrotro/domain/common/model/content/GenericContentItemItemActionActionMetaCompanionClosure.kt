/*
 * Builds the polymorphic serializer for an action's Meta, which covers seven subclasses such as
 * CopyMeta, RouteMeta and WebviewMeta. Unlike the other sealed serializers here, it passes no
 * class annotations. Json therefore picks the subclass by the discriminator key in the Json
 * instance's own configuration, which is "type" unless that setting has been changed.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemActionActionMetaCompanionClosure : () -> KSerializer<Any> {
    /**
     * Each call constructs a new serializer, and nothing is cached in this object.
     */
    override fun invoke(): KSerializer<Any> {
        // The subclass and serializer arrays are paired by index and must keep the same length and
        // order. For example, TrackingMeta at index 4 pairs with TrackingMeta.serializer() at
        // index 4.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action.Meta",
            GenericContent.Item.ItemAction.Action.Meta::class,
            arrayOf(
                GenericContent.Item.ItemAction.Action.Meta.ActionMeta::class,
                GenericContent.Item.ItemAction.Action.Meta.CopyMeta::class,
                GenericContent.Item.ItemAction.Action.Meta.RouteMeta::class,
                GenericContent.Item.ItemAction.Action.Meta.ShareMeta::class,
                GenericContent.Item.ItemAction.Action.Meta.TrackingMeta::class,
                GenericContent.Item.ItemAction.Action.Meta.VenueNextMeta::class,
                GenericContent.Item.ItemAction.Action.Meta.WebviewMeta::class,
            ),
            arrayOf(
                GenericContent.Item.ItemAction.Action.Meta.ActionMeta.serializer(),
                GenericContent.Item.ItemAction.Action.Meta.CopyMeta.serializer(),
                GenericContent.Item.ItemAction.Action.Meta.RouteMeta.serializer(),
                GenericContent.Item.ItemAction.Action.Meta.ShareMeta.serializer(),
                GenericContent.Item.ItemAction.Action.Meta.TrackingMeta.serializer(),
                GenericContent.Item.ItemAction.Action.Meta.VenueNextMeta.serializer(),
                GenericContent.Item.ItemAction.Action.Meta.WebviewMeta.serializer(),
            ),
            emptyArray()
        ) as KSerializer<Any>
    }
}
