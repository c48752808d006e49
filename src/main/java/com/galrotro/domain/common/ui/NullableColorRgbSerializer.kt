/*
 * Lets a nullable ColorRgb be written as #RRGGBB text or as null, and read back from text where an
 * empty string means no color.
 */
package com.galrotro.domain.common.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object NullableColorRgbSerializer : KSerializer<ColorRgb?> {
    /**
     * The appended "?" keeps this descriptor's name distinct from ColorRgbSerializer's.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        ColorRgb::class.qualifiedName!! + "?",
        PrimitiveKind.STRING,
    )

    override fun serialize(
        encoder: Encoder,
        value: ColorRgb?,
    ) {
        value?.let { encoder.encodeString(it.toHexString()) } ?: encoder.encodeNull()
    }

    /**
     * Reads a string first; an empty one yields null, and anything else must be #RRGGBB or
     * fromRgbHex throws.
     */
    override fun deserialize(decoder: Decoder): ColorRgb? {
        return decoder.decodeString()
            .takeIf { it.isNotEmpty() }
            ?.let(ColorRgb::fromRgbHex)
    }
}
