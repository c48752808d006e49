/*
 * Delegates invoke to a lambda that ignores its input and returns
 * MembershipCardsResponse.Unknown's serializer for MembershipCardsResponse.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x23x1 :
    (String?) -> DeserializationStrategy<MembershipCardsResponse> by { MembershipCardsResponse.Unknown.serializer() }
