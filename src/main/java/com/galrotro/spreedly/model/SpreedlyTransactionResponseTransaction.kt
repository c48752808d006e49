package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The transaction of a Spreedly response; its payment method is only usable when it succeeded.
 */
@Serializable
data class SpreedlyTransactionResponseTransaction(
    var succeeded: Boolean = false,
    @SerialName("payment_method")
    var paymentMethod: SpreedlyPaymentMethod? = null,
)
