/*
 * Encodes ColorRgb as one #RRGGBB string for kotlinx.serialization and decodes it through
 * fromRgbHex, so any text that is not seven characters long fails with IllegalArgumentException.
 */
package com.galrotro.domain.common.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ColorRgbSerializer : KSerializer<ColorRgb> {

    /**
     * A STRING primitive named after the class, so the color appears as plain text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        ColorRgb::class.qualifiedName!!,
        PrimitiveKind.STRING,
    )

    override fun serialize(
        encoder: Encoder,
        value: ColorRgb,
    ) {
        encoder.encodeString(value.toHexString())
    }

    override fun deserialize(decoder: Decoder): ColorRgb {
        return ColorRgb.fromRgbHex(decoder.decodeString())
    }
}
