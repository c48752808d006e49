/*
 * EventTicketLayoutSerializer encodes EventTicketLayout as a bare list of layouts by passing its
 * list to a ListSerializer and wrapping the decoded result again.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EventTicketLayoutSerializer : KSerializer<EventTicketLayout> {
    private val delegate = ListSerializer(EventTicketDisplayInfoLayoutSerializer)
    /**
     * Reusing the list descriptor gives the wrapper the same serial shape as a plain array.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun deserialize(decoder: Decoder): EventTicketLayout {
        return EventTicketLayout(delegate.deserialize(decoder))
    }

    override fun serialize(
        encoder: Encoder,
        value: EventTicketLayout,
    ) {
        delegate.serialize(encoder, value.list)
    }
}
