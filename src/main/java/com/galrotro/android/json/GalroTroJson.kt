package com.galrotro.android.json

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Suppress("UNCHECKED_CAST")
object GalroTroJson {

    /**
     * Built once, on first access, from GalroTroJsonSerializerClosure2; both helpers below read
     * its serializersModule, so they see the same registrations.
     */
    val serializer: Json by lazy(GalroTroJsonSerializerClosure2)

    /**
     * Throws if no serializer exists for this Type. The cast is unchecked, so a wrong T fails
     * later, at use.
     */
    fun <T> Type.sgSerializer(): KSerializer<T> {
        return serializer.serializersModule.serializer(this) as KSerializer<T>
    }

    /**
     * Same lookup as sgSerializer, typed for decoding only.
     */
    fun <T> Type.sgDeserializationStrategy(): DeserializationStrategy<T> {
        return serializer.serializersModule.serializer(this) as DeserializationStrategy<T>
    }
}
