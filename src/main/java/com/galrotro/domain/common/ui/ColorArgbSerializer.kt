/*
 * Encodes ColorArgb as a single string for kotlinx.serialization, reusing the color's own hex
 * writer and parser so the two stay in step.
 */
package com.galrotro.domain.common.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ColorArgbSerializer : KSerializer<ColorArgb> {

    /**
     * Declared as a STRING primitive named after the class, so formats see plain text rather than
     * a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        ColorArgb::class.qualifiedName!!,
        PrimitiveKind.STRING,
    )

    override fun serialize(
        encoder: Encoder,
        value: ColorArgb,
    ) {
        encoder.encodeString(value.toHexString())
    }

    /**
     * Accepts both #RRGGBB and #AARRGGBB, though serialize only ever produces the nine-character
     * form.
     */
    override fun deserialize(decoder: Decoder): ColorArgb {
        return ColorArgb.fromArgbHex(decoder.decodeString())
    }
}
