/*
 * Builds the serializer for EventTicketGroup.Action.Type through kotlinx.serialization's internal
 * enum factory, which is reached by suppressing the visibility errors. names pair with values() by
 * position, so reordering the enum or this array changes the wire names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object EventTicketGroupActionTypeCompanionClosure : () -> KSerializer<EventTicketGroup.Action.Type> {
    override fun invoke() = createAnnotatedEnumSerializer(
        serialName = "com.galrotro.domain.common.model.tickets.EventTicketGroup.Action.Type",
        values = EventTicketGroup.Action.Type.values(),
        names = arrayOf("send", "sell", "manage_party", "view_party"),
        entryAnnotations = arrayOf(null, null, null, null),
        classAnnotations = null,
    )
}
