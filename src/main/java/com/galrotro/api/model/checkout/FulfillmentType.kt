/*
 * Lists the fulfillment kinds, which are serialized as the lowercase names "ship" and
 * "electronic".
 */
package com.galrotro.api.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FulfillmentType {
  @SerialName("ship")
  SHIP,

  @SerialName("electronic")
  ELECTRONIC,
}
