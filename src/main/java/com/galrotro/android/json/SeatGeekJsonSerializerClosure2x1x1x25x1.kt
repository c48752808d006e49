/*
 * For any String?, null included, returns the serializer of MyTicketsBuzzfeedState.None as the
 * strategy for MyTicketsBuzzfeedState.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x25x1 :
    (String?) -> DeserializationStrategy<MyTicketsBuzzfeedState> by { MyTicketsBuzzfeedState.None.serializer() }
