/*
 * Holds one seat-detail record that is decoded from JSON and can be passed between Android
 * components as a Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or accepts null, so decoding fails if any key is missing or null.
 */
@Serializable
@Parcelize
data class ApiSeatDetails(
    @SerialName("display_note") val displayNote: String,
    val key: String,
    val label: String,
    val priority: Long,
    @SerialName("seat_detail_id") val seatDetailId: Long
) : Parcelable
