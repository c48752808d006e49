/*
 * Builds the serializer for EventTicketGroup.PassType through kotlinx.serialization's internal
 * enum factory. Each name in the array is the wire string for the PassType constant at the same
 * position in values().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object EventTicketGroupPassTypeCompanionClosure : () -> KSerializer<EventTicketGroup.PassType> {
    override fun invoke() = createAnnotatedEnumSerializer(
        serialName = "com.galrotro.domain.common.model.tickets.EventTicketGroup.PassType",
        values = EventTicketGroup.PassType.values(),
        names = arrayOf("default", "parking", "club", "venuenext"),
        entryAnnotations = arrayOf(null, null, null, null),
        classAnnotations = null,
    )
}
