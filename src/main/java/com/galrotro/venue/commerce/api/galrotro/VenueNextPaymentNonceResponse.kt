/*
 * Models a serialized response with a single nonce, read and written through
 * ProtectedStringSerializer as a ProtectedString.
 */
package com.galrotro.venue.commerce.api.galrotro

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.ProtectedStringSerializer
import kotlinx.serialization.Serializable

@Serializable
data class VenueNextPaymentNonceResponse(
    @Serializable(with = ProtectedStringSerializer::class)
    val nonce: ProtectedString
)
