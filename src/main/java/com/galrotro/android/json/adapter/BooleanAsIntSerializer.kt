/*
 * Decodes a JSON value into a Boolean for kotlinx.serialization and encodes a Boolean back as a
 * plain JSON boolean. A JSON boolean, an integer or other text are all accepted. Decoding needs a
 * JsonDecoder and a primitive element. Both are checked first, and a failed check throws
 * IllegalStateException.
 */
package com.galrotro.android.json.adapter

import com.galrotro.android.json.isJsonPrimitive
import com.galrotro.kotlin.extensions.toStringOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

@MisrepresentedTypeSerializer
public object BooleanAsIntSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BooleanAsIntSerializer", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Boolean {
        check(decoder is JsonDecoder) { "Expected Json Input" }

        val input: JsonElement = decoder.decodeJsonElement()
        check(input.isJsonPrimitive()) { "Expected Json Primitive" }

        val jsonPrimitive: JsonPrimitive = input.jsonPrimitive

        // Cases are tried in order: a boolean literal wins, then any value that parses as Int
        // counts as true when at least 1, so 1 and 7 give true while 0 and -3 give false;
        // otherwise String.toBoolean is true only for "true" in any case.
        return when {
            // true => true, false => false
            jsonPrimitive.booleanOrNull != null -> jsonPrimitive.booleanOrNull!!

            // 0 => false, 1... => true
            jsonPrimitive.intOrNull != null -> (jsonPrimitive.intOrNull!! >= 1)

            // parse the text, default to false
            else -> jsonPrimitive.toStringOrNull()?.toBoolean() ?: false
        }
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }
}
