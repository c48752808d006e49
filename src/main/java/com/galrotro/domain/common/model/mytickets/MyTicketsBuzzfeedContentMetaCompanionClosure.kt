/*
 * Supplies an open polymorphic serializer for MyTicketsBuzzfeedContent.Meta, so a concrete subtype
 * such as Meta is resolved only if it is registered in the serializers module in use.
 */
package com.galrotro.domain.common.model.mytickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

internal object MyTicketsBuzzfeedContentMetaCompanionClosure : () -> KSerializer<MyTicketsBuzzfeedContent.Meta> {

    override fun invoke(): KSerializer<MyTicketsBuzzfeedContent.Meta> {
        return PolymorphicSerializer(MyTicketsBuzzfeedContent.Meta::class)
    }
}
