/*
 * Supplies a serializer for the Mask enum that writes its constants as "circle" and
 * "rounded_rectangle". Invoking the object as a function builds the serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemImageImageMaskCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Names are matched to values() by position, so reordering the constants swaps their wire
        // names.
        return createAnnotatedEnumSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage.Image.Mask",
            GenericContent.Item.ItemImage.Image.Mask.values(),
            arrayOf("circle", "rounded_rectangle"),
            arrayOf(null, null),
            null
        ) as KSerializer<Any>
    }
}
