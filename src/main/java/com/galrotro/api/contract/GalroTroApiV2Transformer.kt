/*
 * Converts between JSON text and API types through the shared GalroTroJson serializer, in both
 * directions.
 */
package com.galrotro.api.contract

import com.galrotro.android.json.GalroTroJson

import io.reactivex.Observable

import kotlinx.serialization.serializer

object GalroTroApiV2Transformer {
    /**
     * The reified T picks the serializer from the module. Because Observable.just gets an
     * already-decoded value, a parse error is thrown here rather than emitted as an error.
     */
    inline fun <reified T : Any> transform(json: String): Observable<T> =
        with(GalroTroJson.serializer) { Observable.just(decodeFromString(serializersModule.serializer(), json)) }

    /**
     * Each argument becomes its own JSON string, so one list element stands for one performer.
     */
    fun serializeTrackedPerformerArgumentList(trackedPerformerArgumentList: Array<TrackedPerformerArgument>): List<String> =
        trackedPerformerArgumentList.map { GalroTroJson.serializer.encodeToString(TrackedPerformerArgument.serializer(), it) }
}
