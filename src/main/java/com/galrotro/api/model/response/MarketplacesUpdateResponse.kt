/*
 * Holds the marketplace ids the server returns after an update, serialized under the key
 * user_marketplace_ids, and defaults to an empty list.
 */
package com.galrotro.api.model.response

import com.galrotro.domain.common.model.tickets.MarketplaceId
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketplacesUpdateResponse(
    @JvmField @SerialName("user_marketplace_ids") var marketplaceIds: ArrayList<MarketplaceId> = arrayListOf()
)
