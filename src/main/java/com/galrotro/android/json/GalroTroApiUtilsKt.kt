/*
 * Decodes an HTTP error response's body as JSON into a requested type with the shared GalroTroJson
 * serializer, giving null instead of throwing.
 */
@file:JvmName("GalroTroApiUtilsKt")

package com.galrotro.android.json

import com.galrotro.android.contract.CrashReporter
import retrofit2.HttpException

inline fun <reified T> HttpException.getBodyAs(): T? {
    return getBodyAs(T::class.java)
}

fun <T> HttpException.getBodyAs(clazz: Class<T>): T? {
    return try {
        // OkHttp response bodies are one-shot, so this consumes the error body for any later
        // reader.
        val body = response()?.errorBody()?.string()
        if (!body.isNullOrEmpty()) {
            GalroTroJson.serializer.decodeFromString(with(GalroTroJson) { clazz.sgDeserializationStrategy<T>() }, body)
        } else {
            null
        }
    } catch (e: Throwable) {
        // Decode failures are reported and swallowed here.
        CrashReporter.crashReporter.failsafe(e)
        null
    }
}
