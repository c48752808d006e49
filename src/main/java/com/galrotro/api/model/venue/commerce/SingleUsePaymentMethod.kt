package com.galrotro.api.model.venue.commerce

import com.galrotro.api.model.checkout.PaymentMethodCardType
import com.galrotro.domain.common.constraint.ProtectedString

/**
 * A payment method exchanged for a one-time nonce that a venue's partner can charge once, with the card's display details.
 */
data class SingleUsePaymentMethod(
    val nonce: ProtectedString,
    val name: String,
    val lastFourDigits: String,
    val cardType: PaymentMethodCardType,
)
