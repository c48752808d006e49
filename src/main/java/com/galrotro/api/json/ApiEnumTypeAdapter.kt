/*
 * Gson adapter that reads a NullableApiEnum from a JSON null, string or number through the
 * supplied lookup and writes it back as its apiValue. Reading branches on the peeked token, and
 * numbers are turned into their decimal string so one lookup serves both forms.
 */
package com.galrotro.api.json

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.galrotro.domain.common.model.NullableApiEnum

class ApiEnumTypeAdapter<T : NullableApiEnum<*>>(
    private val getEnumValue: (apiValue: String) -> T,
    private val nullValue: T? = null,
) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, value: T?) {
        out.value(value?.apiValue)
    }

    override fun read(reader: JsonReader): T? {
        return when (val token = reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                // A null token returns nullValue, which defaults to null, and never calls the
                // lookup.
                nullValue
            }

            JsonToken.STRING -> {
                val apiValue = reader.nextString()
                getEnumValue(apiValue)
            }

            JsonToken.NUMBER -> {
                // nextInt throws on a fractional value such as 1.5, so only whole numbers reach
                // the lookup.
                val int = reader.nextInt()
                getEnumValue(int.toString())
            }

            else -> throw JsonParseException(
                "Failed to read NullableApiEnum value due to invalid type ($token)",
            )
        }
    }
}
