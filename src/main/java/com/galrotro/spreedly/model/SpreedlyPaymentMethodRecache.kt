/*
 * Wraps an optional credit card, serialized under the JSON key credit_card.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unless the Json format encodes defaults, a null card is omitted.
 */
@Serializable
data class SpreedlyPaymentMethodRecache(
    @SerialName("credit_card")
    var card: SpreedlyCreditCard? = null
)
