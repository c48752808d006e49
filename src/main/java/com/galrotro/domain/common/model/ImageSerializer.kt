package com.galrotro.domain.common.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// Accepts the image either as a plain URL string or as an object with a {"huge": "url_here"} entry,
// in which case the huge value is used. Always serializes to the plain URL string.
public object ImageSerializer : KSerializer<Image> {
    /**
     * The JSON element descriptor is reused because the input may be a string or an object, so no
     * fixed shape is declared.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Image {
        if (decoder !is JsonDecoder) {
            throw IllegalStateException("ImageSerializer can only be used with JSON")
        }

        val url = decoder.decodeJsonElement().let { element ->
            when (element) {
                is JsonPrimitive -> {
                    // A JSON null literal gives null content here and ends in the error below, not
                    // an Image.
                    element.contentOrNull
                }

                is JsonObject -> {
                    // Only the "huge" key is read from an object and other keys are ignored.
                    // jsonPrimitive throws if "huge" holds an object or array instead of a value.
                    element["huge"]?.jsonPrimitive?.contentOrNull
                }

                else -> {
                    null
                }
            }
        }

        return Image(url ?: error("Invalid json data; missing object with value for 'huge' key or a string value"))
    }

    /**
     * Always writes the plain string form, so an object input does not survive a round trip but
     * decodes the same.
     */
    override fun serialize(encoder: Encoder, value: Image) {
        encoder.encodeString(value.imageUrl)
    }
}
