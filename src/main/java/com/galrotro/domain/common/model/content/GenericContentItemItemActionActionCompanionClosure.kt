/*
 * Builds the polymorphic serializer for the Action carried by an ItemAction. Each invocation
 * returns a new serializer. Json reads the action object's "type" key and maps its value, by
 * serial name, to one of nine subclasses from Copy to WebView.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemActionActionCompanionClosure : () -> KSerializer<Any> {
    /**
     * Returns the serializer typed as KSerializer<Any> through an unchecked cast, so callers must
     * hand it only Action values.
     */
    override fun invoke(): KSerializer<Any> {
        // Classes and serializers are matched position by position. For example, Route at index 4
        // in the first array uses Route.serializer() at index 4 in the second, so both lists must
        // change together. The "type" discriminator replaces whatever default the Json instance is
        // configured with.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action",
            GenericContent.Item.ItemAction.Action::class,
            arrayOf(
                GenericContent.Item.ItemAction.Action.Copy::class,
                GenericContent.Item.ItemAction.Action.EnableNotifications::class,
                GenericContent.Item.ItemAction.Action.Faq::class,
                GenericContent.Item.ItemAction.Action.Link::class,
                GenericContent.Item.ItemAction.Action.Route::class,
                GenericContent.Item.ItemAction.Action.Share::class,
                GenericContent.Item.ItemAction.Action.Track::class,
                GenericContent.Item.ItemAction.Action.VenueNext::class,
                GenericContent.Item.ItemAction.Action.WebView::class,
            ),
            arrayOf(
                GenericContent.Item.ItemAction.Action.Copy.serializer(),
                GenericContent.Item.ItemAction.Action.EnableNotifications.serializer(),
                GenericContent.Item.ItemAction.Action.Faq.serializer(),
                GenericContent.Item.ItemAction.Action.Link.serializer(),
                GenericContent.Item.ItemAction.Action.Route.serializer(),
                GenericContent.Item.ItemAction.Action.Share.serializer(),
                GenericContent.Item.ItemAction.Action.Track.serializer(),
                GenericContent.Item.ItemAction.Action.VenueNext.serializer(),
                GenericContent.Item.ItemAction.Action.WebView.serializer(),
            ),
            arrayOf(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
