/*
 * Builds the polymorphic serializer for ConditionResponse, which picks among ExactTimeResponse,
 * GeofenceResponse, TimeWindowResponse and the Unknown object by the JSON "type" field. invoke
 * holds no state and returns a new SealedClassSerializer on each call. The suppressions permit use
 * of the library's internal ObjectSerializer and the unchecked cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.galrotro.domain.common.model.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Stateless lambda building the sealed serializer for [ConditionResponse],
 * discriminated by the "type" field.
 */
@OptIn(InternalSerializationApi::class)
internal object ConditionResponseCompanionClosure : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> {
        // The subclass array and the serializer array are matched by position, so a new subclass
        // must go at the same index in both; Unknown gets the same object serializer that
        // ConditionResponseUnknownClosure builds.
        return SealedClassSerializer(
            "com.galrotro.domain.common.model.notification.ConditionResponse",
            ConditionResponse::class,
            arrayOf(
                ConditionResponse.ExactTimeResponse::class,
                ConditionResponse.GeofenceResponse::class,
                ConditionResponse.TimeWindowResponse::class,
                ConditionResponse.Unknown::class
            ),
            arrayOf(
                ConditionResponse.ExactTimeResponse.serializer(),
                ConditionResponse.GeofenceResponse.serializer(),
                ConditionResponse.TimeWindowResponse.serializer(),
                ObjectSerializer(
                    "com.galrotro.domain.common.model.notification.ConditionResponse.Unknown",
                    ConditionResponse.Unknown,
                    arrayOf<Annotation>(JsonClassDiscriminator("type"))
                )
            ),
            arrayOf<Annotation>(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
