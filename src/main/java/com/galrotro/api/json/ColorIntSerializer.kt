/*
 * kotlinx.serialization serializer for ColorInt that reads a color string and parses it with
 * toColorIntOrNull.
 */
package com.galrotro.api.json

import com.galrotro.java.util.toColorIntOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ColorIntSerializer : KSerializer<ColorInt> {
    /**
     * Declared as a primitive string kind named after ColorInt's qualified name, which a top-level
     * class always has.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(ColorInt::class.qualifiedName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ColorInt {
        val string = decoder.decodeString()
        // When parsing yields null, checkNotNull throws IllegalStateException quoting the bad
        // string, so an unreadable color fails the whole decode and gets no default.
        val color = checkNotNull(string.toColorIntOrNull()) {
            "Invalid color string: `$string`"
        }

        return ColorInt(color)
    }

    override fun serialize(encoder: Encoder, value: ColorInt) {
        value.toString()
    }
}
