/*
 * Serializes a wrapper type as a bare string. creator turns decoded text into T, and valueProducer
 * turns T back into text, so the wrapper never appears as a nested object in the output.
 */
package com.galrotro.domain.common.constraint

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class WrappedStringValueSerializer<T>(
    val creator: (value: String) -> T,
    val valueProducer: (wrapperValue: T) -> String,
    valueClass: KClass<T & Any>
) : KSerializer<T> {
    /**
     * The serial name is the class's qualified name; the !! throws for classes that have none,
     * such as anonymous or local ones.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = valueClass.qualifiedName!!,
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): T {
        return creator(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(valueProducer(value))
    }
}
