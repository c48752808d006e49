/*
 * Defines the sealed base for fulfillment variants, picked during JSON decoding by the type field,
 * with subclasses supplying a mutable display status, date and fulfillment type.
 */
package com.galrotro.api.model.checkout

import android.os.Parcelable
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed class Fulfillment : Parcelable {

  abstract var displayStatus: String?
  abstract var dateTime: Date?
  abstract var type: FulfillmentType?

  companion object {
    const val ELECTRONIC: String = "electronic"
    const val SHIP: String = "ship"
  }
}
