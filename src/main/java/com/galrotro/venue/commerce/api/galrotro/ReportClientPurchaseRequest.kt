/*
 * Serializable body that pairs a session id with an order id under snake_case JSON keys.
 */
package com.galrotro.venue.commerce.api.galrotro

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eventId defaults to null, so callers may leave it out.
 */
@Serializable
data class ReportClientPurchaseRequest(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("order_id")
    val orderId: String,
    @SerialName("event_id")
    val eventId: String? = null,
)
