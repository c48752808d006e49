package com.galrotro.api.model.markets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A market that sells tickets, as the legacy listing and transactions APIs describe it.
 */
@Parcelize
@Serializable
data class LegacyMarket(
    val logos: MarketLogos? = null,
    val status: MarketStatus? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    val name: String? = null,
    val id: Long? = null,
    val characteristics: MarketCharacteristics? = null,
    @SerialName("customer_service")
    val customerService: MarketCustomerService? = null,
    @SerialName("pretty_seller_name")
    val prettySellerName: String? = null,
) : Parcelable
