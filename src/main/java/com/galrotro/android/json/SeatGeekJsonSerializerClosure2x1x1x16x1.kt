/*
 * A function object whose lambda discards the String? argument and yields
 * ConditionResponse.Unknown's serializer as the ConditionResponse strategy.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.notification.ConditionResponse
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x16x1 :
    (String?) -> DeserializationStrategy<ConditionResponse> by { ConditionResponse.Unknown.serializer() }
