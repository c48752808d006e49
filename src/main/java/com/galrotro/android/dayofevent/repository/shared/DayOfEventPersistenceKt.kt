/*
 * Okio-backed helpers that decode a file into a response or encode a response into it, using a
 * serializer looked up from a reflective Type through GalroTroJson.
 */
@file:JvmName("DayOfEventPersistenceKt")

package com.galrotro.android.dayofevent.repository.shared

import com.galrotro.android.json.GalroTroJson
import java.io.File
import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.okio.decodeFromBufferedSource
import kotlinx.serialization.json.okio.encodeToBufferedSink
import okio.buffer
import okio.sink
import okio.source

@Throws(MyTicketsMemoryCacheReadFailure::class)
internal fun <Response> File.readAndDecodeViaOkio(type: Type, json: Json): Response {
    // Any failure in opening, reading or decoding is rethrown as MyTicketsMemoryCacheReadFailure,
    // carrying this file and the cause.
    return runCatching {
        source().buffer().use {
            json.decodeFromBufferedSource(
                with(GalroTroJson) { type.sgSerializer<Response>() } as DeserializationStrategy<Response>,
                it,
            )
        }
    }.getOrElse {
        throw MyTicketsMemoryCacheReadFailure(this, it)
    }
}

internal fun <Response> File.encodeAndWriteViaOkio(type: Type, response: Response, json: Json): Result<Unit> {
    // Failures come back as a failed Result instead of being thrown; append = false overwrites any
    // existing content.
    return runCatching {
        sink(append = false).buffer().use {
            json.encodeToBufferedSink(
                with(GalroTroJson) { type.sgSerializer<Response>() } as SerializationStrategy<Response>,
                response,
                it,
            )
        }
    }
}
