package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * multiUrl opens Google Wallet to save the passes of the requested tickets in one go.
 */
@Serializable
data class GooglePayPassesResponse(
    @SerialName("multi_url")
    val multiUrl: String,
)
