/*
 * Holds the minimum and maximum bounds of a numeric range for a filter.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both bounds have no default, so decoding fails unless max_value and min_value are present as
 * integers that fit in a Long.
 */
@Serializable
@Parcelize
data class ApiPillFilterRangeMetadata(
    @SerialName("max_value") val maxValue: Long,
    @SerialName("min_value") val minValue: Long,
) : Parcelable
