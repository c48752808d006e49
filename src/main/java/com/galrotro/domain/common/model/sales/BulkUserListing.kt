/*
 * Data class carrying the id, event_id, ticket_group_id and optional bulk_listing_id values,
 * decoded from JSON and parcelable between Android components.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each id goes through StringAsNumberSerializer. A missing bulk_listing_id key decodes as null,
 * while the other keys must be present.
 */
@Parcelize
@Serializable
data class BulkUserListing(
  @Serializable(with = StringAsNumberSerializer::class)
  val id: String,
  @SerialName("bulk_listing_id")
  @Serializable(with = StringAsNumberSerializer::class)
  val bulkListingId: String? = null,
  @SerialName("event_id")
  @Serializable(with = StringAsNumberSerializer::class)
  val eventId: String,
  @SerialName("ticket_group_id")
  @Serializable(with = StringAsNumberSerializer::class)
  val ticketGroupId: String,
) : Parcelable
