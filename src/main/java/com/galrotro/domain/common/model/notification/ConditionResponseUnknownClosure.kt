/*
 * Builds the serializer for the ConditionResponse.Unknown singleton with the same "type"
 * discriminator annotation as the sealed serializer. Decoding through it always yields that one
 * Unknown instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.galrotro.domain.common.model.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Stateless lambda building the object serializer for [ConditionResponse.Unknown].
 */
@OptIn(InternalSerializationApi::class)
internal object ConditionResponseUnknownClosure : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> {
        // A new ObjectSerializer is made on each call, then cast unchecked to KSerializer<Any>.
        return ObjectSerializer(
            "com.galrotro.domain.common.model.notification.ConditionResponse.Unknown",
            ConditionResponse.Unknown,
            arrayOf<Annotation>(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
