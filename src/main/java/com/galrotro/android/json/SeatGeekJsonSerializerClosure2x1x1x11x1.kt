/*
 * Maps any String? input, null included, to the serializer of CarouselItem.Unknown, so every
 * CarouselItem lookup gets one fixed strategy.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x11x1 :
    (String?) -> DeserializationStrategy<GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem>
            by { GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem.Unknown.serializer() }
