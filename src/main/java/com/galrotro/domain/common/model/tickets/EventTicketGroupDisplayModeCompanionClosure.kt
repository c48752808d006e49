/*
 * Builds the serializer for EventTicketGroup.DisplayMode with kotlinx.serialization's internal
 * enum factory, which is reached by suppressing the visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object EventTicketGroupDisplayModeCompanionClosure : () -> KSerializer<EventTicketGroup.DisplayMode> {
    override fun invoke() = createAnnotatedEnumSerializer(
        serialName = "com.galrotro.domain.common.model.tickets.EventTicketGroup.DisplayMode",
        values = EventTicketGroup.DisplayMode.values(),
        names = arrayOf("barcode_square", "barcode_rectangle", "enhanced", "extended", "pdf", "placeholder", "screenshot", "passes", "direct_connect"),
        entryAnnotations = arrayOf(null, null, null, null, null, null, null, null, null),
        classAnnotations = null,
    )
}
