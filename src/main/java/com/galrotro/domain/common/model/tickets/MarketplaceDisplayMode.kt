/*
 * Three display modes, each serialized by its SerialName text, so REQUIRED_FIRST encodes as
 * required-first.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MarketplaceDisplayMode {
  @SerialName("required-first")
  REQUIRED_FIRST,
  @SerialName("opt-in")
  OPT_IN,
  @SerialName("none")
  NONE
}
