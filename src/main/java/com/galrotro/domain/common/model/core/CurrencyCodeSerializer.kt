package com.galrotro.domain.common.model.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/**
 * Maps currency codes that are not known to the client to [CurrencyCode.UNSUPPORTED] instead of failing, and
 * writes [CurrencyCode.UNSUPPORTED] back as null.
 */
object CurrencyCodeSerializer : KSerializer<CurrencyCode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CurrencyCode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CurrencyCode) {
        // UNSUPPORTED has no code, so it is written as null rather than a string.
        value.code?.let(encoder::encodeString) ?: encoder.encodeNull()
    }

    // Only JSON decoding is supported; any other decoder is rejected.
    override fun deserialize(decoder: Decoder): CurrencyCode {
        // A JSON null input, as written for UNSUPPORTED, decodes back to UNSUPPORTED.
        val jsonDecoder = decoder as? JsonDecoder ?: error("Can only be deserialized as JSON")

        if (!jsonDecoder.decodeNotNullMark()) {
            jsonDecoder.decodeNull()
            return CurrencyCode.UNSUPPORTED
        }

        val rawCode = jsonDecoder.decodeString()

        // Exact code match wins over alternates; anything unmatched, including an empty string,
        // falls back to UNSUPPORTED rather than throwing.
        return (
            CurrencyCode.values().firstOrNull { it.code == rawCode }
                ?: CurrencyCode.values().firstOrNull { rawCode in it.alternates }
                ?: CurrencyCode.UNSUPPORTED
            )
    }
}
