/*
 * Writes booleans as plain JSON booleans or null, so values read leniently always come back out in
 * the strict form.
 */
package com.galrotro.api.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * [TypeAdapter] for reading a boolean from a JSON boolean, number or string.
 */
object BooleanTypeAdapter : TypeAdapter<Boolean?>() {

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(reader: JsonReader): Boolean? {
        return when (val token = reader.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Any nonzero integer is true, for example 2 gives true and 0 gives false; a
            // fractional number makes nextInt throw.
            JsonToken.NUMBER -> reader.nextInt() != 0
            // Kotlin's toBoolean is true only for "true", ignoring case, so "1" or "yes" read as
            // false.
            JsonToken.STRING -> reader.nextString().toBoolean()

            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> {
                // Arrays, objects and other tokens end here with an exception.
                throw IllegalStateException("Expected ${JsonToken.BOOLEAN} or ${JsonToken.NUMBER} but was $token")
            }
        }
    }
}
