/*
 * Supplies a serializer for GenericContent.Type that maps its constants to fifteen snake_case wire
 * names such as "label_value" and "row". The object is a no-argument function, and the unchecked
 * cast lets it return the serializer typed as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@OptIn(InternalSerializationApi::class)
internal object GenericContentTypeCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Position matters: the first constant becomes "label_value" and the fifteenth becomes
        // "row". The annotation array holds one null for each name.
        return createAnnotatedEnumSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Type",
            GenericContent.Type.values(),
            arrayOf(
                "label_value",
                "label_value_multiline",
                "label",
                "headline",
                "paragraph",
                "line_items",
                "button",
                "location",
                "keyline",
                "image",
                "carousel",
                "bulleted_item",
                "list",
                "row_compact",
                "row"
            ),
            arrayOf(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null),
            null
        ) as KSerializer<Any>
    }
}
