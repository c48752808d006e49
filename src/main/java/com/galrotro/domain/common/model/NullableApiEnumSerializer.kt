/*
 * Converts NullableApiEnum entries to and from a JSON string, sending missing or unknown values to
 * a fallback entry. Subclasses pass the string lookup, the class used to name the descriptor, and
 * that fallback.
 */
package com.galrotro.domain.common.model

import com.galrotro.android.json.isJsonPrimitive
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

abstract class NullableApiEnumSerializer<T : NullableApiEnum<*>>(
    private val getEnumValue: (String) -> T?,
    clazz: KClass<T>,
    private val valueWhenNull: T,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NullableApiEnum(${clazz.simpleName})",
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: T) {
        // An entry whose apiValue is null is written as JSON null rather than a string.
        value.apiValue?.let {
            encoder.encodeString(it)
        } ?: encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): T {
        // JSON decoding is required because the raw element is needed to tell null apart from
        // text.
        val jsonDecoder = decoder as? JsonDecoder
            ?: error("NullableApiEnumSerializer can only be used with JsonDecoder")

        val jsonElement = jsonDecoder.decodeJsonElement()

        // Objects and arrays throw here instead of falling back.
        check(jsonElement.isJsonPrimitive()) {
            "Expected JsonPrimitive, got $jsonElement"
        }

        // This is null for JSON null, so null input takes the fallback path.
        val contentOrNull = jsonElement.jsonPrimitive.contentOrNull

        // With a MlbUserIntentType lookup, "seller" gives SELLER, while "admin" or null gives
        // valueWhenNull.
        return if (contentOrNull != null) {
            getEnumValue(contentOrNull) ?: valueWhenNull
        } else {
            valueWhenNull
        }
    }
}
