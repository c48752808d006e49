/*
 * Supplies the serializer for the ingestion Status enum through the library's internal
 * annotated-enum factory, reached by suppressing visibility checks, so entries map to lowercase
 * serial names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps each entry to its serial name.
private object StatusSerializerProvider : () -> KSerializer<MyTicketsBuzzfeedContentIngestion.Data.Status> {
    /**
     * Builds a new serializer on every call instead of caching one.
     */
    override fun invoke(): KSerializer<MyTicketsBuzzfeedContentIngestion.Data.Status> {
        // Names pair with values() by index: the first entry becomes "pending" and the fourth
        // becomes "failed". The annotation array holds one null per name, and the last null means
        // no class annotations.
        return createAnnotatedEnumSerializer(
            MyTicketsBuzzfeedContentIngestion.Data.Status::class.qualifiedName!!,
            MyTicketsBuzzfeedContentIngestion.Data.Status.values(),
            arrayOf("pending", "processing", "success", "failed"),
            arrayOf(null, null, null, null),
            null
        )
    }
}
