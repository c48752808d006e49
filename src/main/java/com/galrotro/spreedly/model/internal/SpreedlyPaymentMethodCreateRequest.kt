/*
 * Wraps one payment method so that it serializes nested under a payment_method key.
 */
package com.galrotro.spreedly.model.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SpreedlyPaymentMethodCreateRequest(
    @SerialName("payment_method")
    var paymentMethod: SpreedlyPaymentMethodCreateRequestPaymentMethod,
)
