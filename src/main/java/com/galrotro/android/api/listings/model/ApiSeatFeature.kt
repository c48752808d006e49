/*
 * Describes one seat feature, with its label, small and large icon URLs and priority, as a
 * JSON-decodable Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only detailedDisplay accepts null, but no property has a default, so every key must still be
 * present when decoding.
 */
@Serializable
@Parcelize
data class ApiSeatFeature(
    val label: String,
    @SerialName("detailed_display") val detailedDisplay: String?,
    @SerialName("icon_url_small") val smallIconUrl: String,
    @SerialName("icon_url_large") val largeIconUrl: String,
    val priority: Int
) : Parcelable
