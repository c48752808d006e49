/*
 * Models an abbreviated event for bulk listing, decoded from JSON with kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each ticket id element is decoded through StringAsNumberSerializer, yet it stays a Kotlin
 * String.
 */
@Parcelize
@Serializable
data class BulkListingEventAbbreviated(
    val title: String,
    @SerialName("short_title") val shortTitle: String,
    val id: Long,
    val seats: List<BulkListingSeatAbbreviated>,
    @SerialName("ticket_ids") val ticketIds: List<@Serializable(with = StringAsNumberSerializer::class) String>,
    val quantity: Int,
    @SerialName("ticket_group_id") val ticketGroupId: String
) : Parcelable
