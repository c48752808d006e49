/*
 * Marketplace identifiers whose serialized name and apiName hold the same text, so GALROTRO_OPEN
 * reads and writes as galrotro_open_marketplace either way.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MarketplaceId(val apiName: String) {
  @SerialName("nfl_ticket_exchange")
  NFL_TICKET_EXCHANGE("nfl_ticket_exchange"),
  @SerialName("galrotro_open_marketplace")
  GALROTRO_OPEN("galrotro_open_marketplace"),
  @SerialName("galrotro_marketplace")
  GALROTRO("galrotro_marketplace");
}
