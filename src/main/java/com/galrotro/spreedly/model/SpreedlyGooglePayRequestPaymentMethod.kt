/*
 * Serializable payment-method body: a Google Pay payload under JSON key google_pay, plus a
 * required email.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SpreedlyGooglePayRequestPaymentMethod(
    @SerialName("google_pay")
    val googlePay: SpreedlyGooglePayRequestGooglePay,
    val email: String
)
