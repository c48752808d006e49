package com.galrotro.domain.common.model.listing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a marketplace listing is still for sale.
 */
@Serializable
enum class MarketplaceListingStatus {
    @SerialName("open")
    OPEN,

    @SerialName("closed")
    CLOSED,
}
