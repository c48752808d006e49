/*
 * Serializable wrapper that nests a bank account payment method under the JSON key payment_method.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpreedlyBankAccountRequest(
    @SerialName("payment_method")
    var paymentMethod: SpreedlyBankAccountRequestPaymentMethod
)
