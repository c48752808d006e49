package com.galrotro.android.messaging.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message payload carrying a marketplace sale ID. Note: [marketplaceSaleId] is required.
 */
@Serializable
public data class MessageMarketplaceSale(
    
    @SerialName("marketplace_sale_id")
    @JvmField
    val marketplaceSaleId: String,
)
