/*
 * Supplies DisplayMode's serializer as a zero-argument function object, and the file-wide
 * suppression lets it call createSimpleEnumSerializer, which kotlinx.serialization keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.event

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/** Builds the enum serializer for DisplayMode, used by its companion's cached serializer. */
internal object UpcomingEventResponseUpcomingEventEventTicketGroupDisplayModeCompanionClosure : (() -> KSerializer<Any>) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The serializer is built from the enum's serial name and its constants in declaration
        // order, then cast to KSerializer<Any> to fit the function type.
        return createSimpleEnumSerializer(
            "com.galrotro.domain.common.model.event.UpcomingEventResponse.UpcomingEvent.EventTicketGroup.DisplayMode",
            UpcomingEventResponse.UpcomingEvent.EventTicketGroup.DisplayMode.values(),
        ) as KSerializer<Any>
    }
}
