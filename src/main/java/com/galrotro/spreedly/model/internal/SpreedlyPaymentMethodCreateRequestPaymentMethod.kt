/*
 * Describes a credit-card payment method with optional email and metadata, nested inside the
 * serialized create request.
 */
package com.galrotro.spreedly.model.internal

import com.galrotro.spreedly.model.GalroTroSpreedlyMetadata
import com.galrotro.spreedly.model.SpreedlyCreditCard
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only credit_card has no default, so email and data fall back to null when they are absent.
 */
@Serializable
internal data class SpreedlyPaymentMethodCreateRequestPaymentMethod(
    @SerialName("credit_card")
    var creditCard: SpreedlyCreditCard,

    @SerialName("email")
    var email: String? = null,

    @SerialName("data")
    var data: GalroTroSpreedlyMetadata? = null,
)
