/*
 * Supplies the serializer for the action Type enum through the serialization library's internal
 * annotated-enum factory, which the file-level suppression makes reachable, so each entry is
 * written under its own serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps each entry to its serial name.
private object ActionTypeSerializerProvider : () -> KSerializer<MyTicketsBuzzfeedContentIngestion.Data.Action.Type> {
    /**
     * Each call builds a new serializer rather than returning a cached one.
     */
    override fun invoke(): KSerializer<MyTicketsBuzzfeedContentIngestion.Data.Action.Type> {
        // Names pair with values() by index, so the first entry is written as "dismiss".
        // Reordering the enum or this array changes the mapping. The null arrays add no per-entry
        // or class annotations.
        return createAnnotatedEnumSerializer(
            MyTicketsBuzzfeedContentIngestion.Data.Action.Type::class.qualifiedName!!,
            MyTicketsBuzzfeedContentIngestion.Data.Action.Type.values(),
            arrayOf("dismiss"),
            arrayOf(null),
            null
        )
    }
}
