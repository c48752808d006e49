/*
 * Exposes the Style.Type enum serializer through invoke, using the library-internal
 * createAnnotatedEnumSerializer that the suppression unlocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.galrotro.domain.common.model.membership

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for MembershipCardsResponse.Style.Type with its serial names.
internal object MembershipCardsResponseStyleTypeCompanionClosure : () -> KSerializer<Any> {
    /**
     * Names pair with values() by position: the first constant serializes as
     * card_with_additional_notes and the second as unknown.
     */
    override fun invoke(): KSerializer<Any> = createAnnotatedEnumSerializer(
        "com.galrotro.domain.common.model.membership.MembershipCardsResponse.Style.Type",
        MembershipCardsResponse.Style.Type.values(),
        arrayOf<String?>("card_with_additional_notes", "unknown"),
        arrayOf<Array<Annotation>?>(null, null),
        null,
    ) as KSerializer<Any>
}
