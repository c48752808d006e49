package com.belravel.billing.data

/**
 * The receipt of one store purchase: the purchase itself and the store service it came from
 * (e.g. "GOOGLE_PLAY").
 */
data class ReceiptInfo(
    val type: ServiceType,
    val services: String
)
