/*
 * Encodes a Date as a string through ApiDateMapper's Local variants: toDateLocal when reading and
 * toApiStringLocal when writing. These are the two calls that a round trip relies on.
 */
package com.galrotro.domain.common.date

import com.galrotro.android.json.ApiDateMapper
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    /**
     * Any parse failure from toDateLocal propagates out of deserialize unchanged.
     */
    override fun deserialize(decoder: Decoder): Date {
        return ApiDateMapper.toDateLocal(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(ApiDateMapper.toApiStringLocal(value))
    }
}
