/*
 * Returns EventPromotion.Unknown's serializer for every input, null or not, as the
 * DeserializationStrategy for EventPromotion.
 */
package com.galrotro.android.json

import com.galrotro.api.model.promotions.EventPromotion
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x15x1 :
    (String?) -> DeserializationStrategy<EventPromotion> by { EventPromotion.Unknown.serializer() }
