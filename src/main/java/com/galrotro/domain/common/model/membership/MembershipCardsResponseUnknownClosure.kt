/*
 * Exposes, via invoke, a serializer for the singleton Unknown, built with the internal
 * ObjectSerializer that the suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalSerializationApi::class)

package com.galrotro.domain.common.model.membership

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

// Builds the object serializer for MembershipCardsResponse.Unknown.
internal object MembershipCardsResponseUnknownClosure : () -> KSerializer<Any> {
    /**
     * Decoding yields the same Unknown instance under serial name "unknown". The data_type
     * annotation mirrors the sealed serializer's.
     */
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        "unknown",
        MembershipCardsResponse.Unknown,
        arrayOf<Annotation>(JsonClassDiscriminator("data_type")),
    ) as KSerializer<Any>
}
