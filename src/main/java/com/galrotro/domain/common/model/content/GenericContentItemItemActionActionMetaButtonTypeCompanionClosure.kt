/*
 * Builds the enum serializer for the ButtonType of an action's Meta, mapping its constants to the
 * strings "primary", "light" and "auxiliary".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemActionActionMetaButtonTypeCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Names are taken by position from values(), so the first declared constant is written and
        // read as "primary", and reordering the enum constants changes the string each one uses.
        // The null entries add no per-constant annotations, and the final null adds no class
        // annotations.
        return createAnnotatedEnumSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action.Meta.ButtonType",
            GenericContent.Item.ItemAction.Action.Meta.ButtonType.values(),
            arrayOf(
                "primary",
                "light",
                "auxiliary"
            ),
            arrayOf(
                null,
                null,
                null
            ),
            null
        ) as KSerializer<Any>
    }
}
