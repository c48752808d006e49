/*
 * Builds the kotlinx.serialization serializer for the sealed MyTicketsBuzzfeedContent hierarchy.
 * It pairs eight concrete subclasses with their serializers and picks among them by the JSON
 * "data_type" discriminator. The file-level suppressions and opt-in make the internal
 * SealedClassSerializer constructor usable from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

internal object MyTicketsBuzzfeedContentCompanionClosure :
    () -> KSerializer<MyTicketsBuzzfeedContent> {

    /**
     * Builds a new serializer instance on each call.
     */
    override fun invoke(): KSerializer<MyTicketsBuzzfeedContent> {
        // The class array and the serializer array are matched by index, so a new subclass needs
        // an entry at the same position in both. A data_type value that matches none of the listed
        // subclasses' serial names fails decoding.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent",
            MyTicketsBuzzfeedContent::class,
            arrayOf(
                MyTicketsBuzzfeedContentAccountLink::class,
                MyTicketsBuzzfeedContentDefault::class,
                MyTicketsBuzzfeedContentEventTicketsPointer::class,
                MyTicketsBuzzfeedContentIngestion::class,
                MyTicketsBuzzfeedContentList::class,
                MyTicketsBuzzfeedContentNotice::class,
                MyTicketsBuzzfeedContentTransferIncoming::class,
                MyTicketsCard::class,
            ),
            arrayOf(
                MyTicketsBuzzfeedContentAccountLink.serializer(),
                MyTicketsBuzzfeedContentDefault.serializer(),
                MyTicketsBuzzfeedContentEventTicketsPointer.serializer(),
                MyTicketsBuzzfeedContentIngestion.serializer(),
                MyTicketsBuzzfeedContentList.serializer(),
                MyTicketsBuzzfeedContentNotice.serializer(),
                MyTicketsBuzzfeedContentTransferIncoming.serializer(),
                MyTicketsCard.serializer(),
            ),
            arrayOf<Annotation>(JsonClassDiscriminator("data_type")),
        )
    }
}
