/*
 * Lists the status types, each mapped to a lowercase JSON name. Parcels store the uppercase
 * constant name instead.
 */
package com.galrotro.api.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ThirdPartyStatusType {
  @SerialName("pending")
  PENDING,

  @SerialName("confirmed")
  CONFIRMED,

  @SerialName("rejected")
  REJECTED,

  @SerialName("fulfilled")
  FULFILLED,

  @SerialName("exception")
  EXCEPTION,

  @SerialName("unsupported")
  UNSUPPORTED
}
