package com.galrotro.android.json

import kotlinx.serialization.json.Json

/**
 * Marks an API call whose response is decoded with the lenient Json (see [lenient]): quoted
 * numbers and booleans, unquoted strings and the like are accepted.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Lenient

/**
 * A copy of this configuration that also accepts malformed-but-readable JSON.
 */
fun Json.lenient(): Json = Json(from = this) { isLenient = true }
