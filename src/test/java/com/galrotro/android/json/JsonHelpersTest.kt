/*
 * Checks this package's JSON helpers. The lenient extension makes a Json that reads input its
 * strict source rejects. StringAsNumberSerializer keeps numbers and quoted numbers as their text.
 * BooleanAsIntSerializer reads 1, 0 and a quoted true as booleans. The element type checks are
 * tested on empty and null elements.
 */
package com.galrotro.android.json

import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JsonHelpersTest {

    @Test
    fun lenientCopyAcceptsWhatTheStrictConfigurationRejects() {
        val strict = Json { ignoreUnknownKeys = true }
        // Both the unquoted key and the quoted number are outside strict JSON.
        val text = """{status: "201"}"""
        try {
            strict.decodeFromString(Meta.serializer(), text)
            fail("strict Json accepted unquoted keys")
        } catch (expected: SerializationException) {
        }

        // The lenient copy reads the quoted 201 into Meta's numeric status.
        assertEquals(201, strict.lenient().decodeFromString(Meta.serializer(), text).status)
    }

    @Test
    fun misrepresentedTypesDecodeToTheirKotlinType() {
        // A number above the Int range decodes to its exact digits as a string.
        assertEquals("3000000001", Json.decodeFromString(StringAsNumberSerializer, "3000000001"))
        // A quoted number keeps its text, trailing zero included.
        assertEquals("1.50", Json.decodeFromString(StringAsNumberSerializer, "\"1.50\""))
        assertTrue(Json.decodeFromString(BooleanAsIntSerializer, "1"))
        assertFalse(Json.decodeFromString(BooleanAsIntSerializer, "0"))
        assertTrue(Json.decodeFromString(BooleanAsIntSerializer, "\"true\""))
    }

    @Test
    fun jsonElementTypeChecks() {
        assertTrue(JsonArray(emptyList()).isJsonArray())
        assertTrue(JsonObject(emptyMap()).isJsonObject())
        // JsonNull is itself a JsonPrimitive in kotlinx.serialization, so it passes the primitive
        // check.
        assertTrue(JsonNull.isJsonPrimitive())
        assertFalse(JsonNull.isJsonObject())
    }
}
