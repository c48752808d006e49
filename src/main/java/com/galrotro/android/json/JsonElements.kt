/*
 * Adds Boolean kind checks to JsonElement for arrays, objects and primitives.
 */
package com.galrotro.android.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun JsonElement.isJsonArray(): Boolean = this is JsonArray

fun JsonElement.isJsonObject(): Boolean = this is JsonObject

/**
 * JsonNull is a JsonPrimitive subtype, so a JSON null also returns true.
 */
fun JsonElement.isJsonPrimitive(): Boolean = this is JsonPrimitive
