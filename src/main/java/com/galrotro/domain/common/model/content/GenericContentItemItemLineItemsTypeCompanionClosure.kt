/*
 * Supplies a serializer for the line-items Type enum that writes its constants as "line_item" and
 * "total". The object acts as a no-argument function that builds it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemLineItemsTypeCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Names are matched to values() by position, and the two null entries give neither
        // constant extra annotations.
        return createAnnotatedEnumSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemLineItems.Type",
            GenericContent.Item.ItemLineItems.Type.values(),
            arrayOf("line_item", "total"),
            arrayOf(null, null),
            null
        ) as KSerializer<Any>
    }
}
