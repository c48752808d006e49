package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/*
* Features of the listed seat.
*
* @property label - Display label of the feature
* @property description - detailed description of the feature
* @property iconUrl The icon to display for the feature
* */
@Serializable
@Parcelize
data class SeatFeature(
    val label: String,
    val description: String?,
    val iconUrl: String
) : Parcelable
