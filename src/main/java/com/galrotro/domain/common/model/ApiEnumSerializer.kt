/*
 * Encodes any ApiEnum as its apiValue string and decodes JSON strings back through a lookup that
 * the caller supplies. Subclasses give the lookup and the class, whose simple name goes into the
 * descriptor's serial name.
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
import kotlinx.serialization.json.jsonPrimitive

public abstract class ApiEnumSerializer<T : ApiEnum<*>>(
    private val getEnumValue: (String) -> T,
    clazz: KClass<T>,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "ApiEnum(${clazz.simpleName})",
        kind = PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.apiValue)
    }

    override fun deserialize(decoder: Decoder): T {
        // Decoding needs a JsonDecoder so the raw element can be checked before the lookup, and
        // any other decoder fails with IllegalStateException.
        return checkNotNull(decoder as? JsonDecoder) {
            "NullableApiEnumSerializer can only be used with JsonDecoder"
        }.decodeJsonElement().run {
            check(isJsonPrimitive()) {
                "Expected JsonPrimitive, got $this"
            }

            // Unknown strings are handled only as getEnumValue handles them.
            getEnumValue(jsonPrimitive.content)
        }
    }
}
