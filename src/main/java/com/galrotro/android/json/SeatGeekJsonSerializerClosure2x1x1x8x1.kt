/*
 * Always yields GenericContent.Item.ItemGeneric.ItemDefault's serializer as the
 * GenericContent.Item strategy, whatever String? is passed.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x8x1 :
    (String?) -> DeserializationStrategy<GenericContent.Item> by { GenericContent.Item.ItemGeneric.ItemDefault.serializer() }
