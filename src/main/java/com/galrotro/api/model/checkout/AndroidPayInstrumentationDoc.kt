package com.galrotro.api.model.checkout

import kotlinx.serialization.Serializable

/**
 * The Android Pay document stored as a string in [PaymentMethod.instrumentTransactionDoc]; the
 * purchase history shows its payment descriptions, one per line.
 */
@Serializable
data class AndroidPayInstrumentationDoc(
    @JvmField var paymentDescriptions: List<String>? = null
)
