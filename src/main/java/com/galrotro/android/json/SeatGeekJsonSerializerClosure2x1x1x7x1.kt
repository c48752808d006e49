/*
 * Returns the serializer of MyTicketsBuzzfeedContentDefault for any String? input, null included,
 * so MyTicketsBuzzfeedContent always decodes as that concrete class.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentDefault
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x7x1 :
    (String?) -> DeserializationStrategy<MyTicketsBuzzfeedContent> by { MyTicketsBuzzfeedContentDefault.serializer() }
