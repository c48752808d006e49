/*
 * Serializable body that carries one required domain slug under the domain_slug JSON key.
 */
package com.galrotro.venue.commerce.api.galrotro

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VenueNextPaymentNonceRequest(
    @SerialName("domain_slug")
    val domainSlug: String
)
