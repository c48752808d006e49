/*
 * Decodes a JSON primitive into a String for kotlinx.serialization, so a text field also accepts a
 * JSON number, and encodes the String back as a JSON string. It needs a JsonDecoder and a
 * primitive element, and each failed check throws IllegalStateException.
 */
package com.galrotro.android.json.adapter

import com.galrotro.android.json.isJsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.jsonPrimitive

@MisrepresentedTypeSerializer
public object StringAsNumberSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StringAsNumberSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        check(decoder is JsonDecoder) { "Expected Json Input" }

        val input: JsonElement = decoder.decodeJsonElement()
        check(input.isJsonPrimitive()) { "Expected Json Primitive" }

        val jsonPrimitive: JsonPrimitive = input.jsonPrimitive

        // A quoted value keeps its content as is. An unquoted number is tried as Long before
        // Double, so 42 becomes "42" rather than "42.0", while 1.5 becomes "1.5". JSON null or an
        // unquoted true reaches the last branch, where checkNotNull(null) always throws.
        return when {
            // => TEXT
            jsonPrimitive.isString -> jsonPrimitive.content

            // 0 => Long, ...-1 => Long
            jsonPrimitive.longOrNull != null -> jsonPrimitive.longOrNull!!.toString()

            // 0.5 => Double, ...-1.5 => Double
            jsonPrimitive.doubleOrNull != null -> jsonPrimitive.doubleOrNull!!.toString()

            else -> checkNotNull(null) { "Expected Json Primitive to be a String, Int, or Double" }
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
