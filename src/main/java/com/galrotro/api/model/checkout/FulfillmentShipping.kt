/*
 * Holds a shipping fulfillment record that kotlinx.serialization can encode and that can be passed
 * between Android components as a Parcelable.
 */
package com.galrotro.api.model.checkout

import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "ship" serial name identifies this subclass when a Fulfillment is encoded polymorphically.
 * The dateTime field maps to "datetime_utc" through UtcIso8601DateSerializer.
 */
@Parcelize
@Serializable
@SerialName("ship")
data class FulfillmentShipping(
  var data: ShippingFulfillmentData? = null,
  @SerialName("display_status")
  override var displayStatus: String? = null,
  @SerialName("datetime_utc")
  @Serializable(with = UtcIso8601DateSerializer::class)
  override var dateTime: Date? = null,
  override var type: FulfillmentType? = null,
) : Fulfillment()
