/*
 * Message that a listing was closed, with its id serialized under the name listing_id.
 */
package com.galrotro.android.messaging.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageListingClosed(
  @SerialName("listing_id")
  override val listingId: String,
) : MessageListing
