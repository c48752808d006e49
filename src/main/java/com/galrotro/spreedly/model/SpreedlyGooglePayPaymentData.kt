package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

/**
 * The encrypted Google Pay payment token, passed to Spreedly under "payment_data" as Google Pay
 * returned it.
 */
@Serializable
public data class SpreedlyGooglePayPaymentData(
    public val signature: String,
    public val protocolVersion: String,
    public val signedMessage: String,
)
