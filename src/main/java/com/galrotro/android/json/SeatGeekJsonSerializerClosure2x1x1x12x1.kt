/*
 * Ignores its String? argument and always hands back the serializer of
 * WidgetsResponse.Widget.NotImplemented for decoding a Widget.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x12x1 :
    (String?) -> DeserializationStrategy<WidgetsResponse.Widget> by { WidgetsResponse.Widget.NotImplemented.serializer() }
