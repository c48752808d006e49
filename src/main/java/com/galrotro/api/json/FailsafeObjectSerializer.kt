/*
 * Base serializer that hands its delegate an empty JSON object whenever the input element is not
 * an object. A string, array or null in an object slot then decodes as {}, which succeeds only if
 * the delegate's fields all have defaults.
 */
package com.galrotro.api.json

import com.galrotro.android.json.isJsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

public abstract class FailsafeObjectSerializer<T : Any>(
    public val delegate: KSerializer<T>,
) : JsonTransformingSerializer<T>(delegate) {

    /**
     * Reuses the delegate's descriptor so the described schema is the delegate's own.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun transformDeserialize(element: JsonElement): JsonElement {
        return when {
            !element.isJsonObject() -> JsonObject(emptyMap())
            else -> element
        }
    }
}
