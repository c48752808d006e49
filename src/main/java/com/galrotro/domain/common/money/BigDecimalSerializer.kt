/*
 * Reads and writes BigDecimal as JSON text so decimal digits are kept exactly, and it works only
 * with the Json format.
 */
package com.galrotro.domain.common.money

import java.math.BigDecimal
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

@OptIn(ExperimentalSerializationApi::class)
object BigDecimalSerializer : KSerializer<BigDecimal> {
    /**
     * Declared as STRING kind, though serialize writes an unquoted number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // Both directions check the format first and throw IllegalStateException for any non-Json
        // encoder or decoder.
        check(encoder is JsonEncoder) {
            "Expected Json Encoder"
        }

        // toPlainString avoids exponents, so 1E+3 is written as 1000 and emitted as a bare JSON
        // number.
        encoder.encodeJsonElement(
            JsonUnquotedLiteral(
                value.toPlainString()
            )
        )
    }

    override fun deserialize(decoder: Decoder): BigDecimal {
        check(decoder is JsonDecoder) {
            "Expected Json Decoder"
        }

        // Takes the primitive's text, so both 12.50 and "12.50" decode to 12.50. Non-numeric text
        // throws NumberFormatException.
        return BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)
    }
}
