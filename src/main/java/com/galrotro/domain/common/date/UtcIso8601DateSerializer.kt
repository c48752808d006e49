/*
 * Encodes a Date as a string through ApiDateMapper's Utc variants: toDateUtc when reading and
 * toApiStringUtc when writing. It differs from LocalDateSerializer only in those calls and in its
 * serial name.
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

object UtcIso8601DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UtcIso8601Date", PrimitiveKind.STRING)

    /**
     * There is no error handling here, so a failure from toDateUtc reaches the caller of decode.
     */
    override fun deserialize(decoder: Decoder): Date {
        return ApiDateMapper.toDateUtc(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(ApiDateMapper.toApiStringUtc(value))
    }
}
