package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializes as {"payment_method": {"google_pay": ..., "email": ...}}.
 */
@Serializable
internal data class SpreedlyGooglePayRequest(
    @SerialName("payment_method")
    val paymentMethod: SpreedlyGooglePayRequestPaymentMethod
)
