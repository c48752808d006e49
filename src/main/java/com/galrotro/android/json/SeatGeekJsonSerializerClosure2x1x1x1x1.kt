/*
 * Supplies TicketGroupHistoryDefault's serializer for every String? input, so decoding a
 * TicketGroupHistory goes through that concrete class regardless of the argument.
 */
package com.galrotro.android.json

import com.galrotro.api.model.tickets.TicketGroupHistoryDefault
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x1x1 :
    (String?) -> DeserializationStrategy<TicketGroupHistory> by { TicketGroupHistoryDefault.serializer() }
