/*
 * Builds the polymorphic serializer for the SecondaryAction of an ItemRow's RowData, whose only
 * subclass is TrackAction.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(InternalSerializationApi::class)
internal object GenericContentItemItemGenericItemRowRowDataSecondaryActionCompanionClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Json reads the "type" key of the secondary action and must find TrackAction's serial
        // name there, or decoding fails. A further subclass needs an entry at the same index in
        // both arrays. Because of the unchecked cast, callers must pass only SecondaryAction
        // values.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.content.GenericContent.Item.ItemGeneric.ItemRow.RowData.SecondaryAction",
            GenericContent.Item.ItemGeneric.ItemRow.RowData.SecondaryAction::class,
            arrayOf(
                GenericContent.Item.ItemGeneric.ItemRow.RowData.SecondaryAction.TrackAction::class,
            ),
            arrayOf(
                GenericContent.Item.ItemGeneric.ItemRow.RowData.SecondaryAction.TrackAction.serializer(),
            ),
            arrayOf(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
