/*
 * Request body that holds a mutable list of marketplace IDs to update.
 */
package com.galrotro.api.model.request

import com.galrotro.domain.common.model.tickets.MarketplaceId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key user_marketplace_ids.
 */
@Serializable
data class MarketplacesUpdateRequest(
    @SerialName(value = "user_marketplace_ids")
    @JvmField
    var marketplaceIds: ArrayList<MarketplaceId>
)
