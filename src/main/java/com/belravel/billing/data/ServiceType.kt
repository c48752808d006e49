package com.belravel.billing.data

/**
 * A Google Play purchase as Play's purchase JSON (Purchase.originalJson) spells it; the keys are
 * kept as they are, since the receipt is sent on to the server as this JSON.
 */
data class ServiceType(
    val orderId: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val purchaseTime: Long? = null,
    val purchaseState: Int? = null,
    val purchaseToken: String? = null,
    val quantity: Int? = null,
    val acknowledged: Boolean? = null
)
