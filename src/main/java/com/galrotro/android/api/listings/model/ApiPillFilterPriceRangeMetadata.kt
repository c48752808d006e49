/*
 * Pairs two price ranges for a pill filter, one that counts fees and one that does not.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx decoding fails if the with_fees or without_fees key is
 * missing.
 */
@Serializable
@Parcelize
data class ApiPillFilterPriceRangeMetadata(
    @SerialName("with_fees") val withFees: ApiPillFilterRangeMetadata,
    @SerialName("without_fees") val withoutFees: ApiPillFilterRangeMetadata,
) : Parcelable
