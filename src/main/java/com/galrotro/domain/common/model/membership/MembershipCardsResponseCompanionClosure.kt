/*
 * Supplies the serializer for the sealed MembershipCardsResponse hierarchy as a callable object.
 * The file-level suppressions let it use kotlinx.serialization's internal SealedClassSerializer
 * and ObjectSerializer directly and cast the result to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.galrotro.domain.common.model.membership

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

// Builds the polymorphic serializer for MembershipCardsResponse, discriminated by "data_type".
internal object MembershipCardsResponseCompanionClosure : () -> KSerializer<Any> {
    /**
     * Each call builds a fresh serializer. The subclass and serializer arrays are paired by index,
     * so their order must stay aligned. A data_type of "unknown" decodes to the Unknown object.
     */
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.galrotro.domain.common.model.membership.MembershipCardsResponse",
        MembershipCardsResponse::class,
        arrayOf(MembershipCardsResponse.MembershipCard::class, MembershipCardsResponse.Unknown::class),
        arrayOf(
            MembershipCardsResponse.MembershipCard.Companion.serializer(),
            ObjectSerializer("unknown", MembershipCardsResponse.Unknown, arrayOf<Annotation>(JsonClassDiscriminator("data_type"))),
        ),
        arrayOf<Annotation>(JsonClassDiscriminator("data_type")),
    ) as KSerializer<Any>
}
